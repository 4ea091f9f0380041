package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's interstitial (not served here): loads nothing, so never shows. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false; the SDK's turns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
