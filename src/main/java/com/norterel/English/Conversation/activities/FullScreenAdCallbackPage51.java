/*
 * Logs each full-screen event of an interstitial shown by page_51 under the tag TAG. The creating
 * load callback is kept as owner, and its outer field is the only route back to the page's
 * interstitialAd.
 */
package com.norterel.English.Conversation.activities;

import android.util.Log;

class FullScreenAdCallbackPage51 extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Set once in the constructor and read only when the ad is shown.
     */
    final page_51.InterstitialLoadCallback owner;

  FullScreenAdCallbackPage51(final page_51.InterstitialLoadCallback callback) {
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
    // Only onAdShowedFullScreenContent clears page_51's interstitialAd; the other two log.
    owner.outer.interstitialAd = null;
    Log.d("TAG", "The ad was shown.");
  }
}
