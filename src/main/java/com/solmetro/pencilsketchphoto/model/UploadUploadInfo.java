/*
 * Holds three plain strings, appName, value and appLink. The record can be built empty and filled
 * by field or setter, or built whole by the three-argument constructor. No accessor validates or
 * transforms its value.
 */
package com.solmetro.pencilsketchphoto.model;

import androidx.annotation.Keep;

@Keep
public class UploadUploadInfo {
    public String appName;
    public String value;
    public String appLink;

    public UploadUploadInfo() {
    }

    /**
     * Parameter order is appName, value, appLink; all three are Strings, so swapped arguments
     * still compile.
     */
    public UploadUploadInfo(String appName, String value, String appLink) {
        this.appName = appName;
        this.value = value;
        this.appLink = appLink;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
