package com.norterel.English.Conversation.activities;

import android.util.Log;

/**
 * Full-screen callback for page_45; it keeps the load callback only to reach the outer activity.
 */
class FullScreenAdCallbackPage45 extends com.google.android.gms.ads.l {
    final page_45.InterstitialLoadCallback owner;

    FullScreenAdCallbackPage45(final page_45.InterstitialLoadCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Only c clears page_45's interstitialAd; a and b just log.
        owner.outer.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
