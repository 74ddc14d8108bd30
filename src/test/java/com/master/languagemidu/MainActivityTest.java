/*
 * Drives MainActivity under Robolectric: the category pager with two tiles a page, tile clicks
 * that start DetailActivity, state restore, the menu items, and the consent and ad start-up both
 * online and offline. Views are found through WidgetIds, and each started intent is popped from
 * the activity's shadow.
 */
package com.master.languagemidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdManager;
import app.ads.AdPreferences;
import app.ui.WidgetIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Finds the fragment shown on the pager's current page and returns its grid.
     */
    private static RecyclerView currentGrid(MainActivity activity) {
        ViewPager pager = activity.findViewById(WidgetIds.viewPager);
        // FragmentPagerAdapter tags each page's fragment with the pager id and the position
        String tag = "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem();
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(WidgetIds.gridRecycler);
    }

    /**
     * The index counts the grid's laid-out children, not adapter positions, so it reaches only
     * tiles that are already attached.
     */
    private static String tileTitle(RecyclerView grid, int index) {
        return ((TextView) grid.getChildAt(index).findViewById(WidgetIds.titleText)).getText().toString();
    }

    @Test
    public void pagesThroughCategoriesAndATileOpensItsPhrases() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(WidgetIds.viewPager);
        // 61 categories, two tiles a page, the last page holding one
        assertEquals(31, pager.getAdapter().getCount());

        RecyclerView grid = currentGrid(activity);
        assertEquals("Greetings", tileTitle(grid, 0));
        assertEquals("Kitchen", tileTitle(grid, 1));

        // Passing false skips the smooth scroll, so idling the main looper is enough for the new
        // page to be laid out.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        grid = currentGrid(activity);
        assertEquals("Introductions", tileTitle(grid, 0));
        assertEquals("Bedroom", tileTitle(grid, 1));

        // Clicking the second tile starts DetailActivity with the category key under "cate", here
        // "house#Bedroom", and its shown title under "cateNavite".
        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("house#Bedroom", started.getStringExtra("cate"));
        assertEquals("Bedroom", started.getStringExtra("cateNavite"));

        // Page 30 is the last page and holds only Travel, so its grid has a single child.
        pager.setCurrentItem(30, false);
        shadowOf(Looper.getMainLooper()).idle();
        grid = currentGrid(activity);
        assertEquals(1, grid.getChildCount());
        assertEquals("Travel", tileTitle(grid, 0));
        grid.getChildAt(0).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("travel", started.getStringExtra("cate"));

        // After the process dies, the system rebuilds the page fragments from the saved state
        Bundle state = new Bundle();
        // Saves the state and builds a new activity from that bundle, which checks that the pager
        // returns to page 30 and rebuilds its fragment.
        controller.saveInstanceState(state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        assertEquals("Travel", tileTitle(currentGrid(restored), 0));
    }

    @Test
    public void eachMenuItemStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays run in the same order, one screen for each menu item.
        int[] items = {WidgetIds.menuSettings, WidgetIds.menuSearch, WidgetIds.menuFavorites};
        Class<?>[] screens = {SettingsActivity.class, SearchActivity.class, FavActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            // getNextStartedActivity pops the intent, so each pass reads only the intent its own
            // click started.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutConsentItAsksThenStartsAdsAndShowsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the consent request and the ad load finish before the checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new AdPreferences(activity).isConsentGiven());
        assertTrue(AdManager.getInstance().isAdLoaded());
        assertEquals(View.GONE, activity.findViewById(WidgetIds.loadingView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(WidgetIds.toolbar).getVisibility());
    }

    @Test
    public void offlineItShowsContentAtOnce() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isOnline returns false, so the activity skips both consent and
        // ads.
        shadowOf(manager).setActiveNetworkInfo(null);

        // Only create() runs, so the content must already be shown by the end of onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        assertEquals(View.GONE, activity.findViewById(WidgetIds.loadingView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(WidgetIds.toolbar).getVisibility());
        // Consent was never asked, so it keeps its saved default of false.
        assertFalse(new AdPreferences(activity).isConsentGiven());
    }
}
