/*
 * Asks the package manager for the launcher intent and loads the activity class it names by
 * reflection. It then drives that activity through Robolectric's full setup and reads the
 * WebView's last loaded URL and the banner frame's visibility. The printed lines only report what
 * was found; the class and URL assertions at the end are the only lines that can fail the test.
 */
package com.norterel.English.Conversation.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;


import com.norterel.English.Conversation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the phone's launcher does and prints what its first screen holds. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensTheFirstLesson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // everything the page does up to resume has run before its views are read.
        Activity screen = Robolectric.buildActivity(start, launch).setup().get();

        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        boolean bannerShows = screen.findViewById(R.id.id_FrameLayout).getVisibility() == View.VISIBLE;
        System.out.println("Started: " + start.getName());
        System.out.println("Title: " + screen.getTitle());
        System.out.println("WebView loaded: " + url);
        System.out.println("Banner strip shows: " + bannerShows);

        assertEquals(page_2.class, start);
        assertEquals("file:///android_asset/2.html", url);
    }
}
