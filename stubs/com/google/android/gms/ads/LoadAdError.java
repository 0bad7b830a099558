// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** Why an ad failed to load; {@link #getMessage()} says it. */
public class LoadAdError extends AdError {
    /**
     * Message only; the SDK's LoadAdError also carries a code, a domain and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
