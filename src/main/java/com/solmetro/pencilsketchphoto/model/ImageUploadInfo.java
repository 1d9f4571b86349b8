/*
 * Holds one record of plain string settings: an appName plus twelve numbered groups, each made of
 * a Full, a Native and a Banner key. The first group has no numeric suffix, and groups 2 to 12 end
 * in their number. Every field is public and there is a public no-argument constructor, so the
 * object can be created empty and filled field by field by reflection. The 37-argument constructor
 * builds a complete record in one call instead. No accessor checks, trims or defaults a value, so
 * any field left unset stays null.
 */
package com.solmetro.pencilsketchphoto.model;

import androidx.annotation.Keep;

@Keep
public class ImageUploadInfo {
    /**
     * A label stored exactly as given; nothing in this class uses it to choose among the key
     * groups.
     */
    public String appName;
    /**
     * These are the group-one fields, and they carry no numeric suffix. A name built as a prefix
     * plus a group number therefore matches groups 2 to 12 but not this group.
     */
    public String fbFullKey;
    public String fbNativeKey;
    public String fbBannerKey;
    /**
     * Groups 2 through 12 repeat the same Full, Native, Banner order. Keep that order when adding
     * a group, so that the fields, the constructor's parameter list and the accessors stay
     * parallel.
     */
    public String fbFullKey2;
    public String fbNativeKey2;
    public String fbBannerKey2;
    public String fbFullKey3;
    public String fbNativeKey3;
    public String fbBannerKey3;
    public String fbFullKey4;
    public String fbNativeKey4;
    public String fbBannerKey4;
    public String fbFullKey5;
    public String fbNativeKey5;
    public String fbBannerKey5;
    public String fbFullKey6;
    public String fbNativeKey6;
    public String fbBannerKey6;
    public String fbFullKey7;
    public String fbNativeKey7;
    public String fbBannerKey7;
    public String fbFullKey8;
    public String fbNativeKey8;
    public String fbBannerKey8;
    public String fbFullKey9;
    public String fbNativeKey9;
    public String fbBannerKey9;
    public String fbFullKey10;
    public String fbNativeKey10;
    public String fbBannerKey10;
    public String fbFullKey11;
    public String fbNativeKey11;
    public String fbBannerKey11;
    public String fbFullKey12;
    public String fbNativeKey12;
    public String fbBannerKey12;

    /**
     * Lets the object be created empty and then filled through its public fields or setters; until
     * then all 37 fields are null.
     */
    public ImageUploadInfo() {
    }

    /**
     * Arguments are positional: appName comes first, then the Full, Native and Banner key of each
     * group from 1 to 12, for 37 in all. Every parameter is a String, so swapped arguments still
     * compile. For example, passing a banner key as the third argument stores it in fbNativeKey.
     */
    public ImageUploadInfo(String appName, String fbFullKey, String fbNativeKey, String fbBannerKey, String fbFullKey2, String fbNativeKey2, String fbBannerKey2, String fbFullKey3, String fbNativeKey3, String fbBannerKey3, String fbFullKey4, String fbNativeKey4, String fbBannerKey4, String fbFullKey5, String fbNativeKey5, String fbBannerKey5, String fbFullKey6, String fbNativeKey6, String fbBannerKey6, String fbFullKey7, String fbNativeKey7, String fbBannerKey7, String fbFullKey8, String fbNativeKey8, String fbBannerKey8, String fbFullKey9, String fbNativeKey9, String fbBannerKey9, String fbFullKey10, String fbNativeKey10, String fbBannerKey10, String fbFullKey11, String fbNativeKey11, String fbBannerKey11, String fbFullKey12, String fbNativeKey12, String fbBannerKey12) {
        this.appName = appName;
        // The assignments follow the parameter order one to one. Each value is stored as passed,
        // with no null or empty check, so a null argument leaves that field null.
        this.fbFullKey = fbFullKey;
        this.fbNativeKey = fbNativeKey;
        this.fbBannerKey = fbBannerKey;
        this.fbFullKey2 = fbFullKey2;
        this.fbNativeKey2 = fbNativeKey2;
        this.fbBannerKey2 = fbBannerKey2;
        this.fbFullKey3 = fbFullKey3;
        this.fbNativeKey3 = fbNativeKey3;
        this.fbBannerKey3 = fbBannerKey3;
        this.fbFullKey4 = fbFullKey4;
        this.fbNativeKey4 = fbNativeKey4;
        this.fbBannerKey4 = fbBannerKey4;
        this.fbFullKey5 = fbFullKey5;
        this.fbNativeKey5 = fbNativeKey5;
        this.fbBannerKey5 = fbBannerKey5;
        this.fbFullKey6 = fbFullKey6;
        this.fbNativeKey6 = fbNativeKey6;
        this.fbBannerKey6 = fbBannerKey6;
        this.fbFullKey7 = fbFullKey7;
        this.fbNativeKey7 = fbNativeKey7;
        this.fbBannerKey7 = fbBannerKey7;
        this.fbFullKey8 = fbFullKey8;
        this.fbNativeKey8 = fbNativeKey8;
        this.fbBannerKey8 = fbBannerKey8;
        this.fbFullKey9 = fbFullKey9;
        this.fbNativeKey9 = fbNativeKey9;
        this.fbBannerKey9 = fbBannerKey9;
        this.fbFullKey10 = fbFullKey10;
        this.fbNativeKey10 = fbNativeKey10;
        this.fbBannerKey10 = fbBannerKey10;
        this.fbFullKey11 = fbFullKey11;
        this.fbNativeKey11 = fbNativeKey11;
        this.fbBannerKey11 = fbBannerKey11;
        this.fbFullKey12 = fbFullKey12;
        this.fbNativeKey12 = fbNativeKey12;
        this.fbBannerKey12 = fbBannerKey12;
    }

    /**
     * Each getter returns its field as stored, possibly null. Each setter overwrites its field
     * without validation, so a null or empty string is kept as is.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getFbFullKey() {
        return fbFullKey;
    }

    public void setFbFullKey(String fbFullKey) {
        this.fbFullKey = fbFullKey;
    }

    public String getFbNativeKey() {
        return fbNativeKey;
    }

    public void setFbNativeKey(String fbNativeKey) {
        this.fbNativeKey = fbNativeKey;
    }

    public String getFbBannerKey() {
        return fbBannerKey;
    }

    public void setFbBannerKey(String fbBannerKey) {
        this.fbBannerKey = fbBannerKey;
    }


    /**
     * Accessors from group 2 onward follow the group-one pattern: a getter and a setter for Full,
     * then Native, then Banner, with each name ending in the same number as the field it touches.
     */
    public String getFbFullKey2() {
        return fbFullKey2;
    }

    public void setFbFullKey2(String fbFullKey2) {
        this.fbFullKey2 = fbFullKey2;
    }

    public String getFbNativeKey2() {
        return fbNativeKey2;
    }

    public void setFbNativeKey2(String fbNativeKey2) {
        this.fbNativeKey2 = fbNativeKey2;
    }

    public String getFbBannerKey2() {
        return fbBannerKey2;
    }

    public void setFbBannerKey2(String fbBannerKey2) {
        this.fbBannerKey2 = fbBannerKey2;
    }

    public String getFbFullKey3() {
        return fbFullKey3;
    }

    public void setFbFullKey3(String fbFullKey3) {
        this.fbFullKey3 = fbFullKey3;
    }

    public String getFbNativeKey3() {
        return fbNativeKey3;
    }

    public void setFbNativeKey3(String fbNativeKey3) {
        this.fbNativeKey3 = fbNativeKey3;
    }

    public String getFbBannerKey3() {
        return fbBannerKey3;
    }

    public void setFbBannerKey3(String fbBannerKey3) {
        this.fbBannerKey3 = fbBannerKey3;
    }


    public String getFbFullKey4() {
        return fbFullKey4;
    }

    public void setFbFullKey4(String fbFullKey4) {
        this.fbFullKey4 = fbFullKey4;
    }

    public String getFbNativeKey4() {
        return fbNativeKey4;
    }

    public void setFbNativeKey4(String fbNativeKey4) {
        this.fbNativeKey4 = fbNativeKey4;
    }

    public String getFbBannerKey4() {
        return fbBannerKey4;
    }

    public void setFbBannerKey4(String fbBannerKey4) {
        this.fbBannerKey4 = fbBannerKey4;
    }

    /**
     * Group 5 has the same shape, and writing here changes only the group-5 field; no other group
     * is updated with it.
     */
    public String getFbFullKey5() {
        return fbFullKey5;
    }

    public void setFbFullKey5(String fbFullKey5) {
        this.fbFullKey5 = fbFullKey5;
    }

    public String getFbNativeKey5() {
        return fbNativeKey5;
    }

    public void setFbNativeKey5(String fbNativeKey5) {
        this.fbNativeKey5 = fbNativeKey5;
    }

    public String getFbBannerKey5() {
        return fbBannerKey5;
    }

    public void setFbBannerKey5(String fbBannerKey5) {
        this.fbBannerKey5 = fbBannerKey5;
    }

    public String getFbFullKey6() {
        return fbFullKey6;
    }

    public void setFbFullKey6(String fbFullKey6) {
        this.fbFullKey6 = fbFullKey6;
    }

    public String getFbNativeKey6() {
        return fbNativeKey6;
    }

    public void setFbNativeKey6(String fbNativeKey6) {
        this.fbNativeKey6 = fbNativeKey6;
    }

    public String getFbBannerKey6() {
        return fbBannerKey6;
    }

    public void setFbBannerKey6(String fbBannerKey6) {
        this.fbBannerKey6 = fbBannerKey6;
    }

    public String getFbFullKey7() {
        return fbFullKey7;
    }

    public void setFbFullKey7(String fbFullKey7) {
        this.fbFullKey7 = fbFullKey7;
    }

    public String getFbNativeKey7() {
        return fbNativeKey7;
    }

    public void setFbNativeKey7(String fbNativeKey7) {
        this.fbNativeKey7 = fbNativeKey7;
    }

    public String getFbBannerKey7() {
        return fbBannerKey7;
    }

    public void setFbBannerKey7(String fbBannerKey7) {
        this.fbBannerKey7 = fbBannerKey7;
    }

    public String getFbFullKey8() {
        return fbFullKey8;
    }

    public void setFbFullKey8(String fbFullKey8) {
        this.fbFullKey8 = fbFullKey8;
    }

    public String getFbNativeKey8() {
        return fbNativeKey8;
    }

    public void setFbNativeKey8(String fbNativeKey8) {
        this.fbNativeKey8 = fbNativeKey8;
    }

    public String getFbBannerKey8() {
        return fbBannerKey8;
    }

    public void setFbBannerKey8(String fbBannerKey8) {
        this.fbBannerKey8 = fbBannerKey8;
    }

    public String getFbFullKey9() {
        return fbFullKey9;
    }

    public void setFbFullKey9(String fbFullKey9) {
        this.fbFullKey9 = fbFullKey9;
    }

    public String getFbNativeKey9() {
        return fbNativeKey9;
    }

    public void setFbNativeKey9(String fbNativeKey9) {
        this.fbNativeKey9 = fbNativeKey9;
    }

    public String getFbBannerKey9() {
        return fbBannerKey9;
    }

    public void setFbBannerKey9(String fbBannerKey9) {
        this.fbBannerKey9 = fbBannerKey9;
    }

    /**
     * Group 10 is the last group whose Full, Native and Banner fields each have both a getter and
     * a setter here.
     */
    public String getFbFullKey10() {
        return fbFullKey10;
    }

    public void setFbFullKey10(String fbFullKey10) {
        this.fbFullKey10 = fbFullKey10;
    }

    public String getFbNativeKey10() {
        return fbNativeKey10;
    }

    public void setFbNativeKey10(String fbNativeKey10) {
        this.fbNativeKey10 = fbNativeKey10;
    }

    public String getFbBannerKey10() {
        return fbBannerKey10;
    }

    public void setFbBannerKey10(String fbBannerKey10) {
        this.fbBannerKey10 = fbBannerKey10;
    }

    /**
     * The group-11 accessors are a native-key setter, then a banner-key getter and setter;
     * fbFullKey11 is reached through its public field.
     */
    public void setFbNativeKey11(String fbNativeKey11) {
        this.fbNativeKey11 = fbNativeKey11;
    }

    /**
     * Returns fbBannerKey11 as stored, which is null unless the constructor, setFbBannerKey11 or a
     * direct field write supplied it.
     */
    public String getFbBannerKey11() {
        return fbBannerKey11;
    }

    public void setFbBannerKey11(String fbBannerKey11) {
        this.fbBannerKey11 = fbBannerKey11;
    }

    /**
     * Group 12 has the same shape as group 11: a native-key setter, then a banner-key getter and
     * setter, with fbFullKey12 reached through its public field.
     */
    public void setFbNativeKey12(String fbNativeKey12) {
        this.fbNativeKey12 = fbNativeKey12;
    }

    public String getFbBannerKey12() {
        return fbBannerKey12;
    }

    /**
     * Overwrites only fbBannerKey12; the value from the constructor's last argument is replaced,
     * not merged.
     */
    public void setFbBannerKey12(String fbBannerKey12) {
        this.fbBannerKey12 = fbBannerKey12;
    }
}
