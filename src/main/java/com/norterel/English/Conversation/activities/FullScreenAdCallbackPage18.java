/*
 * Handles the full-screen events of an interstitial loaded by page_18. It writes a debug line
 * under the log tag "TAG" for each event and, once the ad shows, empties page_18's interstitialAd
 * through owner.outer.
 */
package com.norterel.English.Conversation.activities;

import android.util.Log;

/**
 * Full-screen callback for page_18; it keeps the load callback only to reach the outer activity.
 */
class FullScreenAdCallbackPage18 extends com.google.android.gms.ads.FullScreenContentCallback {
    final page_18.InterstitialLoadCallback owner;

    /**
     * The caller passes in its own load callback. owner is final, so this object always reaches
     * the page that loaded the ad.
     */
    FullScreenAdCallbackPage18(final page_18.InterstitialLoadCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only onAdShowedFullScreenContent clears page_18's interstitialAd; the other two just log.
        owner.outer.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
