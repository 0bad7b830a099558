package com.norterel.English.Conversation.activities;

import android.os.Bundle;

import com.norterel.English.Conversation.R;
import com.norterel.English.Conversation.activities.base.AbstractDrawerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds two YouTube player views in the shared drawer layout; this page loads no ads.
 */
public class youTubepage extends AbstractDrawerActivity {


    @Override
    public int getContentLayoutId() {
        return R.layout.youtube;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        //************   YouTube video   ************
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        YouTubePlayerView youTubePlayerView1 = findViewById(R.id.youtube_player_view1);
        // Each player view observes the lifecycle through its own call, so an added view needs its
        // own call too.
        getLifecycle().addObserver(youTubePlayerView);
        getLifecycle().addObserver(youTubePlayerView1);


    }
}
