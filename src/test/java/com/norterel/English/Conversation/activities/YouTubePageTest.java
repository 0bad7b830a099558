package com.norterel.English.Conversation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.LifecycleRegistry;

import com.norterel.English.Conversation.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YouTubePageTest {
    @Test
    public void bothPlayersFollowThePagesLifecycle() {
        ActivityController<youTubepage> controller = Robolectric.buildActivity(youTubepage.class).setup();
        youTubepage page = controller.get();
        YouTubePlayerView first = page.findViewById(R.id.youtube_player_view);
        YouTubePlayerView second = page.findViewById(R.id.youtube_player_view1);
        assertNotNull(first);
        assertNotNull(second);

        // The cast requires the lifecycle to be a LifecycleRegistry. Removing an observer that was
        // never added changes nothing, so a player without a registration shows up as a drop
        // smaller than two.
        LifecycleRegistry lifecycle = (LifecycleRegistry) page.getLifecycle();
        int observers = lifecycle.getObserverCount();
        lifecycle.removeObserver(first);
        lifecycle.removeObserver(second);
        assertEquals(observers - 2, lifecycle.getObserverCount());
        lifecycle.addObserver(first);
        // Both players are registered again before pause, stop and destroy, so they still receive
        // those events.
        lifecycle.addObserver(second);

        controller.pause().stop().destroy();
    }
}
