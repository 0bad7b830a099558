/*
 * Lists the page activities declared in the manifest and starts each one with Robolectric to check
 * its WebView asset and its ads under the stub ad network. Ads are judged by three signals:
 * whether the banner frame is visible, which messages are logged under the tag "TAG", and the
 * page's interstitialAd field, read by reflection. The online tests use Robolectric's default
 * connectivity, while the offline test first clears the active network.
 */
package com.norterel.English.Conversation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;


import com.norterel.English.Conversation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Every page of the manifest, started as the drawer starts it. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private List<Class<? extends Activity>> pages() throws Exception {
        List<Class<? extends Activity>> pages = new ArrayList<>();
        // GET_ACTIVITIES fills the activities array. Any activity whose name contains ".page_"
        // counts, so page_61 is included and youTubepage is not.
        for (ActivityInfo activity : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (activity.name.contains(".page_")) {
                pages.add((Class<? extends Activity>) Class.forName(activity.name));
            }
        }
        // 43 is the 42 lessons in the drawer plus page_61; adding or removing a page activity
        // fails every test in this class until this number is changed.
        assertEquals(43, pages.size());
        return pages;
    }

    private static String asset(Class<?> page) {
        // page_17 gives "17" and so the asset 17.html; the name must start with page_, or the
        // substring cuts the wrong characters.
        String number = page.getSimpleName().substring("page_".length());
        // page_61 is the one exception and loads the privacy-policy file instead of 61.html.
        return number.equals("61") ? "com.norterel.English.Conversation-privacy_policy.html" : number + ".html";
    }

    private static boolean shows(Activity page, int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static boolean logged(String message) {
        // Only entries logged under the tag "TAG" count, and a prefix is enough, so "No active
        // network connection" matches the stub's full failure message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    private static Object interstitialAd(Activity page) throws Exception {
        // getDeclaredField looks only at the page's own class, so an inherited field throws
        // NoSuchFieldException. No setAccessible call is made, so the field must be accessible
        // from this package.
        return page.getClass().getDeclaredField("interstitialAd").get(page);
    }

    @Test
    public void everyPageShowsItsOwnAsset() throws Exception {
        for (Class<? extends Activity> page : pages()) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
            // The class name is the failure message, so a mismatch names the page that failed.
            assertEquals(page.getName(), "file:///android_asset/" + asset(page), url);
            try (InputStream in = context.getAssets().open(asset(page))) {
                // Each asset must exist and contain an h1 tag; an asset that is missing throws
                // from open instead of failing an assertion.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
            }
        }
    }

    @Test
    public void withANetworkEveryPageShowsItsBannerAndInterstitialThenClearsIt() throws Exception {
        for (Class<? extends Activity> page : pages()) {
            // The log is cleared for each page, so one page's ad messages cannot satisfy the next
            // page's checks.
            ShadowLog.clear();
            Activity activity = Robolectric.buildActivity(page).setup().get();
            assertTrue(page.getName(), shows(activity, R.id.id_FrameLayout));
            // Both the banner's load message and the interstitial's shown message must appear, and
            // the null field then shows that the page let go of its interstitial once it was
            // shown.
            assertTrue(page.getName(), logged("onAdLoaded") && logged("The ad was shown."));
            assertNull(page.getName(), interstitialAd(activity));
        }
    }

    @Test
    public void withoutANetworkNoPageShowsAnAd() throws Exception {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, every stub request fails, so the banner, native and interstitial
        // loads all take the failure path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<? extends Activity> page : pages()) {
            ShadowLog.clear();
            Activity activity = Robolectric.buildActivity(page).setup().get();
            assertTrue(page.getName(), !shows(activity, R.id.id_FrameLayout));
            assertTrue(page.getName(), !shows(activity, R.id.native_ad_container));
            // The stub's failure message must reach the log under "TAG", and no load may have
            // succeeded.
            assertTrue(page.getName(), logged("No active network connection") && !logged("onAdLoaded"));
            assertNull(page.getName(), interstitialAd(activity));
        }
    }

    @Test
    public void withANetworkTheNativeAdShowsInTheSharedLayout() {
        Activity activity = Robolectric.buildActivity(page_2.class).setup().get();
        assertTrue(shows(activity, R.id.native_ad_container));
    }
}
