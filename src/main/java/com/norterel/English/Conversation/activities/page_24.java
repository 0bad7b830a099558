/*
 * Displays a numbered HTML lesson from the app's assets in a JavaScript-enabled WebView, wrapped
 * in AdMob ads. onCreate loads the page, builds a banner inside a hidden container, starts Mobile
 * Ads SDK initialization and requests a native ad through NativeAdUtils. Once initialization
 * completes, an interstitial is requested and shown as soon as it arrives, and the banner is
 * loaded. The banner's listener then shows or hides its container, and onDestroy releases the
 * banner and the web view.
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

/**
 * Shows lesson page 24 from the app's assets, with a banner, an interstitial and a native ad.
 */
public class page_24 extends AbstractDrawerActivity {
    private WebView webView;
    /**
     * Built in code rather than taken from the layout, and loaded only after SDK initialization
     * has finished.
     */
    private AdView bannerAd;
    /**
     * The layout's R.id.id_FrameLayout, kept GONE until a banner load succeeds.
     */
    private FrameLayout bannerContainer;
    /**
     * Written by the load callback: it holds the loaded ad, or null after a failed load, and stays
     * null until the first load finishes.
     */
    InterstitialAd interstitialAd;

    /** The interstitial load callback; its full-screen callback reaches this page through outer. */
    abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        final page_24 outer = page_24.this;
    }

    /**
     * onCreate looks up R.id.webview and R.id.id_FrameLayout in this layout, so it must contain
     * both.
     */
    @Override
    public int getContentLayoutId() {
        return  R.layout.page;
    }

    /**
     * Screen width in dp, truncated toward zero: 1080 px at density 2.625 is 411.43, so 411.
     */
    private AdSize getAdSize() {
        // Pixel width divided by density gives the width in dp, which is the unit the adaptive
        // size call takes.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size for the screen width in dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a default request. It is called only from the SDK init callback, so each onCreate
     * makes one interstitial load.
     */
    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(AdRequest adRequest){
        String interstitial_id = getResources().getString(R.string.interstitial_id);
        // The load is asynchronous: this call returns at once, and the result arrives later
        // through one of the two callback methods below.
        InterstitialAd.load(this, interstitial_id, adRequest,
                new InterstitialLoadCallback() {

                    // Clearing the field drops any earlier ad after a failed load.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    // The interstitial is shown as soon as it loads, with no user action in
                    // between, unless the page is finishing.
                    @Override
                    public void onAdLoaded(InterstitialAd interAd) {
                        interstitialAd = interAd;
                        Log.e("TAG", "onAdLoaded");
                        // The isFinishing check keeps the full-screen ad from opening over an
                        // activity that is already closing.
                        if (interstitialAd != null && !isFinishing()) {
                            interstitialAd.show(page_24.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Attached to the ad just stored in the field; the new
                        // FullScreenAdCallbackPage24 is given this load callback.
                        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallbackPage24(this));
                    }
                });
    }

    /**
     * Runs only from the init callback, after onCreate has created bannerAd.
     */
    private void loadBannerAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        // JavaScript is switched on before loadUrl, so scripts in the asset page can run from the
        // first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // Each page activity loads its own numbered asset file.
        webView.loadUrl("file:///android_asset/24.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until a banner loads, so no empty ad strip shows.
        bannerContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        // Unit id and size are both set before loadAd, which the SDK requires.
        bannerAd.setAdSize(getAdSize());
        // Added while the container is still GONE, so the banner takes no space until onAdLoaded
        // shows it.
        bannerContainer.addView(bannerAd);

        // Set before the SDK is even initialized, so no banner result can arrive before the
        // listener is in place.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Both ad loads wait until the Mobile Ads SDK has finished initializing.
                requestInterstitial();
                // Both loads are asynchronous, so the banner may finish before the interstitial.
                loadBannerAd();
            }
        });

        // Called directly rather than from the init callback, so it does not wait for SDK
        // initialization.
        NativeAdUtils.loadNativeAd(this,null);
    }

    @Override
    protected void onDestroy() {
        // Both fields are set in onCreate, so neither is null here; they are released before the
        // activity's own teardown in super.onDestroy.
        bannerAd.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
