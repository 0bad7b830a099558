/*
 * Displays the bundled asset 57.html in a WebView with JavaScript and DOM storage enabled, and
 * places ads around it. onCreate sets up the WebView and a hidden banner, then starts the Mobile
 * Ads SDK. The interstitial and banner requests are sent only from the SDK's completion listener.
 * A loaded interstitial is shown at once, and the banner container becomes visible only after a
 * banner arrives. onDestroy releases the banner and WebView before the superclass teardown.
 */
package com.norterel.English.Conversation.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.norterel.English.Conversation.R;
import com.norterel.English.Conversation.activities.base.AbstractDrawerActivity;
import com.norterel.English.Conversation.activities.base.NativeAdUtils;

public class page_57 extends AbstractDrawerActivity {

    private WebView webView;
    /**
     * Written by the load callbacks: the newly loaded ad on success, null on failure.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /** The interstitial load callback; its full-screen callback reaches this page through outer. */
    abstract class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
        /**
         * Bound when each anonymous subclass is created, so it refers to the activity that sent
         * that request.
         */
        final page_57 outer = page_57.this;
    }
    private com.google.android.gms.ads.AdView bannerView;
    /**
     * Starts as GONE and is switched only by the banner listener, so no blank strip shows while no
     * banner is loaded.
     */
    private FrameLayout bannerContainer;
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Screen width in dp, used as the banner width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // The cast truncates: 1080 px at density 2.75 gives 392.7, so a 392 dp width is requested.
        int adWidth = (int) (widthPixels / density);

        // Banner size for that width.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitial() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        loadInterstitial(adRequest);
    }

    /**
     * The callbacks run after the request completes. A loaded ad is shown at once
     * unless the page is finishing, not kept for later.
     */
    private void loadInterstitial(com.google.android.gms.ads.AdRequest adRequest) {

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new InterstitialLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        // Clears any earlier ad so the field never keeps one from a previous load;
                        // no retry follows.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the ad on the activity.
                        page_57.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        // The ad is not shown once the activity is finishing; in that case it
                        // stays only in the field.
                        if (page_57.this.interstitialAd != null && !isFinishing()) {
                            page_57.this.interstitialAd.show(page_57.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        page_57.this.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallbackPage57(this));


                    }
                }
        );
    }
    private void loadBanner() {

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Start loading the ad in the background.
        bannerView.loadAd(adRequest);
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());


        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/57.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        bannerContainer = this.findViewById(R.id.id_FrameLayout);
        // Hidden from the start; only the banner's onAdLoaded below makes it visible.
        bannerContainer.setVisibility(View.GONE);
        bannerView = new com.google.android.gms.ads.AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id)); // Admob Banner Id

        // Unit id and size are set here, before loadAd runs later from the initialization
        // listener.
        bannerView.setAdSize(getAdSize());
        // Add the AdView to the view hierarchy.
        bannerContainer.addView(bannerView);

        bannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        // Returns at once; both ad loads wait for the completion listener, which sends the
        // interstitial request before the banner request.
        com.google.android.gms.ads.MobileAds.initialize(
                this,
                new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {

                        loadInterstitial();
                        loadBanner();
                    }
                }
        );
        // Unlike the other ads, this load starts right away rather than after initialization, with
        // null as its second argument.
        NativeAdUtils.loadNativeAd(this, null);

    }

    @Override
    protected void onDestroy() {
        // Banner and WebView are released first, so super.onDestroy runs last.
        bannerView.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
