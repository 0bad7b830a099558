// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** Hears what becomes of a full-screen ad: dismissed, failed to show, or shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /**
     * There are no click or impression callbacks here, unlike the SDK's.
     */
    public void onAdShowedFullScreenContent() {
    }
}
