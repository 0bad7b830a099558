// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdNetwork;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A blank placeholder interstitial: showing it reports to the full-screen callback set by then
 * that it was shown and dismissed; an ad shows once.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback loadCallback) {
        AdNetwork.request(context, new AdNetwork.Answer() {
            @Override
            public void loaded() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }

            @Override
            public void failed(LoadAdError error) {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final boolean shownBefore = shown;
        shown = true;
        AdNetwork.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (shownBefore) {
                    callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
                } else {
                    // The ad is reported shown and then dismissed at once, nothing is drawn and
                    // the activity goes unused; the SDK displays the ad over the activity and
                    // reports dismissal only when the user closes it.
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
