/*
 * Shows the bundled asset 41.html in a WebView inside the drawer screen, with an adaptive banner
 * below it and one interstitial. onCreate loads the page, builds the banner inside a container
 * that stays hidden until a banner arrives, and then starts MobileAds. Only when initialization
 * completes are the interstitial and the banner requested. The interstitial load callback stores
 * the ad in interstitialAd and shows it at once. onDestroy releases the banner and the WebView
 * before the base class tears down.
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

public class page_41 extends AbstractDrawerActivity {

    private WebView webView;
    private FrameLayout bannerContainer;
    /**
     * Built in code, not inflated. onCreate must create it before the MobileAds callback can reach
     * loadBannerAd, and onDestroy relies on it being non-null.
     */
    private AdView adView;


    /**
     * Set by onAdLoaded, reset to null by onAdFailedToLoad, and read only inside that load
     * callback.
     */
    InterstitialAd interstitialAd;

    /** The interstitial load callback; its full-screen callback reaches this page through outer. */
    abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        final page_41 outer = page_41.this;
    }

    /**
     * Example: 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        int adWidth = (int) (widthPixels / density);

        // Get the ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitialAd() {
        // Create an AdRequest instance
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an interstitial ad, passing in the context, ad unit ID, AdRequest, and a callback listener.
        loadInterstitial(adRequest);
    }

    /**
     * The load is asynchronous; its result arrives later in one of the two overrides below, not as
     * a return value.
     */
    private void loadInterstitial(final AdRequest adRequest) {

        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                // Dropping any earlier ad means the field only ever holds the result of the latest
                // load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // The interstitial is shown as soon as it has loaded, unless the page is finishing.
                if (interstitialAd != null && !isFinishing()) {
                    interstitialAd.show(page_41.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Here this is the anonymous load callback, not the activity.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallbackPage41(this));
            }
        });
    }

    /**
     * Runs only from the initialization callback; the listener set in onCreate then shows or hides
     * bannerContainer.
     */
    private void loadBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() { return R.layout.page; }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must stay before the findViewById calls, which return null until a content view has been
        // set.
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/41.html");
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // The listener's onAdLoaded is the only place that makes it visible, so no empty strip
        // shows when no banner is available.
        bannerContainer.setVisibility(View.GONE);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_banner_id));

        adView.setAdSize(getAdSize());

        bannerContainer.addView(adView);

        adView.setAdListener(new AdListener() {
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
        // The callback requests the interstitial first and then the banner; each load runs
        // asynchronously.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


                loadInterstitialAd();
                loadBannerAd();
            }
        });

        // Starts straight away rather than waiting for initialization, passing this activity and a
        // null second argument.
        NativeAdUtils.loadNativeAd(this, null);
    }


    @Override
    protected void onDestroy() {
        // Both views were assigned in onCreate, so neither is null here; they are released before
        // super.onDestroy.
        adView.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
