/*
 * Requests one native ad with the native_ad_id unit. When the ad arrives, the container's children
 * are replaced with a single centred headline TextView, and none of the ad's other assets are
 * drawn. The Activity passed in supplies the loader's context, the fallback container lookup and
 * the density used for the minimum height.
 */
package com.norterel.English.Conversation.activities.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import com.norterel.English.Conversation.R;

/**
 * Loads a native ad and shows it in a container, by default the shared drawer layout's.
 */
public final class NativeAdUtils {
    private NativeAdUtils() {
    }

    /**
     * Shows the loaded ad in container, or with a null container in the drawer layout's
     * native-ad container. The container stays hidden until an ad arrives, and after a failure.
     */
    public static void loadNativeAd(final Activity activity, ViewGroup container) {
        // With a null container, the activity's layout must include native_ad_container; otherwise
        // adContainer is null and the next line throws.
        final ViewGroup adContainer = container != null
                ? container : (ViewGroup) activity.findViewById(R.id.native_ad_container);
        adContainer.setVisibility(View.GONE);
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_ad_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        headline.setGravity(Gravity.CENTER);
                        headline.setBackgroundColor(Color.rgb(187, 222, 251));
                        headline.setTextColor(Color.BLACK);
                        // This is 60 dp in pixels, truncated: at density 2.625 it is 157.5, so
                        // 157.
                        headline.setMinHeight((int) (60 * activity.getResources().getDisplayMetrics().density));
                        // Removing the old views first keeps a single headline even if the same
                        // container receives a second ad.
                        adContainer.removeAllViews();
                        adContainer.addView(headline);
                        adContainer.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adContainer.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
