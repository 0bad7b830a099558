/*
 * Shows one lesson page, the bundled asset 20.html, in a WebView with JavaScript and DOM storage
 * turned on, and surrounds it with a banner and an interstitial ad. onCreate builds the views and
 * hides the banner container, then waits for MobileAds.initialize to finish before it requests
 * either ad. The banner listener shows the container only once a banner arrives. The interstitial
 * load callback stores the ad in interstitialAd, shows it if the page is still open, and attaches
 * a full-screen callback. onDestroy releases the banner and the WebView.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class page_20 extends AbstractDrawerActivity {
    private WebView webView;
    /**
     * Starts GONE and becomes visible only after a banner loads, so a failed load leaves no empty
     * strip on the page.
     */
    private FrameLayout adContainer;
    /**
     * Built in code and added to adContainer before MobileAds.initialize is called, so it is never
     * null when loadBanner runs from the initialization callback.
     */
    private AdView bannerView;
    /**
     * Null until a load succeeds, and set back to null when a load fails.
     */
    InterstitialAd interstitialAd;

    /** The interstitial load callback; its full-screen callback reaches this page through outer. */
    abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Captured when loadInterstitial builds the anonymous callback, so it always points at the
         * page instance that asked for the ad.
         */
        final page_20 outer = page_20.this;
    }

    @Override
    public int getContentLayoutId() {
        // onCreate looks up R.id.webview and R.id.id_FrameLayout after super.onCreate returns, so
        // this layout must contain both views.
        return R.layout.page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        // Set before loadUrl so the client is in place for the first page load.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/20.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        // The adaptive size has to be set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        bannerView.setAdSize(adSize);
        adContainer.addView(bannerView);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Both ad requests run inside this callback, so neither is sent before the SDK has
        // started.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBanner();
            }
        });
        // Called at once, outside the initialization callback, so it does not wait for SDK
        // start-up.
        NativeAdUtils.loadNativeAd(this, null);

    }

    // Banner size for the screen width in dp.
    private AdSize getAdSize() {
        // Converts the screen width from pixels to dp; for example, 1080 px at a density of 2.625
        // gives 411.43, which the cast truncates to 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
    }

    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(AdRequest adRequest) {
        // The result arrives later on one of the two callback methods below, not as a return
        // value.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", loadAdError.getMessage());
                        // The shown code requests the ad only once per onCreate, so after a
                        // failure this page shows no interstitial.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd _interstitialAd) {
                        interstitialAd = _interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        // The ad is shown in the same callback that delivers it, so it appears
                        // over the page on every onCreate whose load succeeds while it is open.
                        if (interstitialAd != null && !isFinishing()) {
                            // Inside the anonymous class, a plain this would be the load callback,
                            // so the activity has to be named explicitly.
                            interstitialAd.show(page_20.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Here this is the load callback, which gives the full-screen callback the
                        // page through its outer field.
                        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallbackPage20(this));
                    }
                });

    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Called only after initialization, once bannerView already has its unit id, size and
        // listener.
        bannerView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Both views are released before super.onDestroy, while the activity is still intact.
        bannerView.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
