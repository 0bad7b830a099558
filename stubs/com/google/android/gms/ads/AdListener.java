// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** Hears how an ad load ends: {@link #onAdLoaded()} when an ad is loaded. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * Unlike the SDK's listener, this one has no click, open, close or impression callbacks.
     */
    public void onAdLoaded() {
    }
}
