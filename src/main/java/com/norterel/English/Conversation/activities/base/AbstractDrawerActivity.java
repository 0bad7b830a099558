/*
 * Builds the common frame for each screen. onCreate sets the drawer layout, inflates the
 * subclass's getContentLayoutId() into content_frame and fills the drawer list from drawer_titles.
 * A tap on a drawer item starts the activity whose class name sits at the same index in
 * drawer_activities. The ActionBarDrawerToggle made in onCreate is kept in step by onPostCreate,
 * onConfigurationChanged and onOptionsItemSelected, so subclasses must call super.onCreate before
 * they look up any view.
 */
package com.norterel.English.Conversation.activities.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norterel.English.Conversation.R;

/**
 * Every screen's base: the shared drawer layout, with the screen's own layout in its content
 * frame, a drawer that lists the app's pages, and the native-ad container.
 */
public abstract class AbstractDrawerActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /** The layout shown in the drawer layout's content frame. */
    public abstract int getContentLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer);
        FrameLayout contentFrame = findViewById(R.id.content_frame);
        // Passing true attaches the subclass layout to contentFrame, so the subclass finds its
        // views with findViewById once super.onCreate returns.
        getLayoutInflater().inflate(getContentLayoutId(), contentFrame, true);

        drawerLayout = findViewById(R.id.drawer_layout);
        final ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.drawer_titles)));
        // Entries here must line up with drawer_titles: a tap on position 2 starts the class named
        // at index 2, and a shorter array throws ArrayIndexOutOfBoundsException on that tap.
        final String[] activities = getResources().getStringArray(R.array.drawer_activities);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(drawerList);
                startActivity(new Intent().setClassName(AbstractDrawerActivity.this, activities[position]));
            }
        });

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button to open or close the drawer; other items fall through
        // to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
