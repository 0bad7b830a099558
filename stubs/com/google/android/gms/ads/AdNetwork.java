// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's ad network: a request sent with an active network connection is answered with a
 * blank placeholder ad, one sent without fails. Answers come on the main thread after the call
 * returns.
 */
public final class AdNetwork {
    /** What a request hears back. */
    public interface Answer {
        void loaded();

        void failed(LoadAdError error);
    }

    private AdNetwork() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void request(Context context, final Answer answer) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    answer.loaded();
                } else {
                    answer.failed(new LoadAdError("No active network connection: the ad request was not sent."));
                }
            }
        });
    }
}
