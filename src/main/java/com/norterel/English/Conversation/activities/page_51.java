/*
 * Shows the bundled page 51.html in a WebView and places ads around it. onCreate loads the page,
 * builds an adaptive banner inside a container that stays hidden until the banner loads, and makes
 * the native ad call at once. The interstitial and then the banner are requested only after the
 * Mobile Ads SDK reports that initialization is complete. The interstitial is shown as soon as it
 * loads. onDestroy releases the banner and the WebView before super.onDestroy runs.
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

public class page_51 extends AbstractDrawerActivity {
    private WebView webView;
    private FrameLayout adContainer;
    private AdView bannerView;
    /**
     * Written only by the load callbacks below: the loaded ad on success, null on failure. It
     * stays null until a load finishes.
     */
    InterstitialAd interstitialAd ;

    /** The interstitial load callback; its full-screen callback reaches this page through outer. */
    abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        final page_51 outer = page_51.this;
    }
    /**
     * Example: a 1080-pixel-wide screen at density 2.75 gives 392.7, truncated to 392 dp, and the
     * SDK sizes the banner for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // The ad width is the screen width in dp.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void requestInterstitial() {
         loadInterstitial(new AdRequest.Builder().build());
    }

    private void loadInterstitial(AdRequest adRequest) {
        // The ad unit id comes from string resources, and the outcome arrives later through one of
        // the callbacks below rather than as a return value.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Handle the error
                Log.e("TAG", adError.getMessage());
                // A failed load leaves no ad, and nothing here requests another one.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // The load is asynchronous and may finish after the user has left the page, hence
                // the isFinishing check.
                if(interstitialAd != null && !isFinishing()) {
                    // The ad is shown as soon as it loads, so it can appear well after the page
                    // has opened, though not once the page is finishing.
                    interstitialAd.show(page_51.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // The full-screen callback is attached only after show has been called, and it is
                // given this load callback rather than the activity.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallbackPage51(this));
            }
        });
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    /**
     * The layout must contain the webview and id_FrameLayout views, or onCreate throws a
     * NullPointerException when it first uses them.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient() );
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/51.html");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Gives the page's scripts access to localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);

        adContainer = this.findViewById(R.id.id_FrameLayout);
        // Hidden at start so no empty strip shows until a banner has loaded; a failed load hides
        // it again.
        adContainer.setVisibility(View.GONE);
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));

        bannerView.setAdSize(getAdSize());
        adContainer.addView(bannerView);
        // Attached before loadBanner can run, so the first load result reaches this listener.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

        });

        // Neither ad is requested until this callback fires, and the interstitial request goes out
        // before the banner's.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBanner();
            }
        });

        // Made right away, without waiting for the SDK initialization above.
        NativeAdUtils.loadNativeAd(this, null);
    }

    /**
     * bannerView and webView are both set in onCreate, and they are released here before
     * super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        bannerView.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
