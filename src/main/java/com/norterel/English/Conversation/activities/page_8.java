/*
 * Shows the bundled asset 8.html in a WebView with JavaScript on and adds ads around it. onCreate
 * sets up the WebView, attaches a hidden adaptive banner and then starts MobileAds. The
 * interstitial and the banner are requested only once initialization completes. The interstitial
 * is shown as soon as it loads and is held in interstitialAd, which the load and full-screen
 * callbacks set to null. onDestroy releases the banner and the WebView.
 */
package com.norterel.English.Conversation.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.norterel.English.Conversation.R;
import com.norterel.English.Conversation.activities.base.AbstractDrawerActivity;
import com.norterel.English.Conversation.activities.base.NativeAdUtils;

public class page_8 extends AbstractDrawerActivity {
    private WebView webView;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Parent of adView, kept as a field because the banner listener changes its visibility after
     * onCreate has returned.
     */
    private FrameLayout bannerContainer;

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
        webView.loadUrl("file:///android_asset/8.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        //************    Banner Ads    ************
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden from the start, so no space is taken by a banner that may never load.
        bannerContainer.setVisibility(View.GONE);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // The size from getAdSize is set here, before any loadAd call, and that call waits for
        // MobileAds initialization below.
        adView.setAdSize(getAdSize());
        bannerContainer.addView(adView);
        // Only this listener toggles visibility: onAdFailedToLoad hides the container again and
        // onAdLoaded shows it.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

        });

        // Both ad requests wait for this callback, so neither starts before the SDK reports it is
        // initialized; by then the banner is already attached and sized.
        com.google.android.gms.ads.MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
                loadInterstitialAd();
                loadBannerAd();
            }
        });

        //************    Native Ads    ************
        NativeAdUtils.loadNativeAd(this, null);
    }
    /**
     * Turns the screen width from pixels into dp and asks for an anchored adaptive banner that
     * wide; for example, 1080 px at density 2.75 gives 392.72, which the cast truncates to 392.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Package-private so FullScreenAdCallbackPage8 can set it to null through outer; it holds the
     * ad from onAdLoaded and is set to null when loading fails.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /** The interstitial load callback; its full-screen callback reaches this page through outer. */
    abstract class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
        final page_8 outer = page_8.this;
    }

    private void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(com.google.android.gms.ads.AdRequest adRequest) {
        // The ad unit comes from the interstitial_id string resource; the result arrives later in
        // one of the two overrides below.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                Log.e("TAG", adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // The ad is shown right after it loads with no user action needed, unless the
                // activity is already finishing.
                if (interstitialAd != null && !isFinishing()) {
                    interstitialAd.show(page_8.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Passing this load callback lets the full-screen callback reach the page through
                // its outer field.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallbackPage8(this));
            }
        });
    }
    private void loadBannerAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the WebView, then lets the base class finish its own teardown.
        adView.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
