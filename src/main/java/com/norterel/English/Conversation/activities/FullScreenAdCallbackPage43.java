package com.norterel.English.Conversation.activities;

import android.util.Log;

/**
 * Full-screen callback for page_43; it keeps the load callback only to reach the outer activity.
 */
class FullScreenAdCallbackPage43 extends com.google.android.gms.ads.l {
    final page_43.InterstitialLoadCallback owner;

    FullScreenAdCallbackPage43(final page_43.InterstitialLoadCallback callback) {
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
        // Only c clears page_43's interstitialAd; a and b just log.
        owner.outer.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
