// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads.initialization;

/** The stand-in has no adapters, so the status holds nothing. */
public class InitializationStatus {
}
