// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner view: a loaded ad is a solid strip with the word "Ad". */
public class AdView extends TextView {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    /**
     * This AdView is a TextView, whereas the SDK's is a ViewGroup that hosts the ad's content; it
     * also lacks the SDK's pause and resume.
     */
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Drops the listener, so a load still under way reports to no one. */
    public void destroy() {
        adListener = null;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        AdNetwork.request(getContext(), new AdNetwork.Answer() {
            @Override
            public void loaded() {
                float density = getResources().getDisplayMetrics().density;
                setWidth((int) (adSize.widthDp * density));
                setHeight((int) (adSize.heightDp * density));
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(255, 213, 79));
                setTextColor(Color.BLACK);
                setText("Ad");
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void failed(LoadAdError error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
