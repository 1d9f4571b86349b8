package com.google.android.gms.ads.initialization;

/** Plain stand-in for the Google Mobile Ads SDK (see MobileAds). */
public interface InitializationStatus {
}
