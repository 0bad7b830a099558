// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /**
     * Only initialize exists here; the SDK's MobileAds also offers setRequestConfiguration and
     * other settings.
     */
    private MobileAds() {
    }

    /** The stand-in has nothing to set up: initialisation completes on the main thread. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        AdNetwork.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
