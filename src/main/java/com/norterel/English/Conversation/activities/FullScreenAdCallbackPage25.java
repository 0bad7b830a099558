/*
 * Logs each full-screen event of an interstitial shown by page_25 under the tag TAG. The load
 * callback that created this object is kept as owner, and its outer field is the only route back
 * to the page's interstitialAd.
 */
package com.norterel.English.Conversation.activities;

import android.util.Log;

class FullScreenAdCallbackPage25 extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Set once in the constructor and used only by onAdShowedFullScreenContent to reach page_25.
     */
    final page_25.InterstitialLoadCallback owner;

    FullScreenAdCallbackPage25(final page_25.InterstitialLoadCallback callback) {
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
        // Only onAdShowedFullScreenContent clears page_25's interstitialAd; the other two just log.
        owner.outer.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
