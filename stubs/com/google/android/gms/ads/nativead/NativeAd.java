// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads.nativead;

/** A loaded native ad; the stand-in's placeholder has only a headline. */
public class NativeAd {
    private final String headline;

    /**
     * The constructor is public here; the SDK's NativeAd is abstract and only the SDK creates it.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
