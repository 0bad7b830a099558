/*
 * Checks the navigation drawer that page_2 carries. The first test pairs each list position with
 * an expected title and target class, then clicks every row in turn. The second test opens the
 * drawer through the action-bar home item and checks that choosing a row closes it. Both tests
 * start page_2 with Robolectric and reach the drawer through its layout IDs.
 */
package com.norterel.English.Conversation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norterel.English.Conversation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Lesson numbers in drawer order. The row count is compared exactly, so any number skipped
     * here, such as 4 or 10 to 15, must be absent from the drawer, and the drawer's order must
     * match this array's order.
     */
    private static final int[] LESSONS = {2, 3, 5, 6, 7, 8, 9, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26,
            27, 28, 29, 30, 31, 32, 33, 34, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57};

    @Test
    public void theDrawerListsEveryPageAndOpensTheChosenOne() {
        List<String> titles = new ArrayList<>();
        List<String> activities = new ArrayList<>();
        for (int lesson : LESSONS) {
            titles.add("Lesson " + lesson);
            // Class names are built from page_2's package, so lesson 16 expects page_16 in that
            // package; a lesson without such an activity fails at resolveActivity below.
            activities.add(page_2.class.getPackage().getName() + ".page_" + lesson);
        }
        // The 42 lessons fill positions 0 to 41, so Videos is row 42 and the privacy policy is row
        // 43, for 44 rows in all.
        titles.add("Videos");
        activities.add(youTubepage.class.getName());
        titles.add("Privacy policy");
        activities.add(page_61.class.getName());

        Activity page = Robolectric.buildActivity(page_2.class).setup().get();
        ListView drawerList = page.findViewById(R.id.drawer_list);
        assertEquals(titles.size(), drawerList.getAdapter().getCount());
        for (int position = 0; position < titles.size(); position++) {
            assertEquals(titles.get(position), drawerList.getAdapter().getItem(position));
            // The view argument is null, so the drawer's click listener has to work from the
            // position alone.
            drawerList.performItemClick(null, position, position);
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the intent started by its own click.
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(activities.get(position), started.getComponent().getClassName());
            // The string comparison above does not prove that the target exists; this checks that
            // the manifest declares it.
            assertNotNull(page.getPackageManager().resolveActivity(started, 0));
        }
    }

    /** Runs the drawer's slide to its end; Robolectric draws no frames to drive it. */
    private static void settle(DrawerLayout drawerLayout) {
        // Idling one second of main-looper time runs the drawer's posted work, computeScroll moves
        // the slide on, and the last idle runs whatever that step posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theActionBarToggleOpensTheDrawerAndAChoiceClosesIt() {
        Activity page = Robolectric.buildActivity(page_2.class).setup().get();
        DrawerLayout drawerLayout = page.findViewById(R.id.drawer_layout);
        // The home item stands in for the action-bar toggle, and the assertion after settling
        // requires the page's options handler to open the drawer for it.
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        ListView drawerList = page.findViewById(R.id.drawer_list);
        // Row 1 is Lesson 3; only the drawer closing is checked here, not the page it starts.
        drawerList.performItemClick(null, 1, 1);
        settle(drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
