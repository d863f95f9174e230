/*
 * Checks that a launcher intent for the app's package resolves to MainActivity and that the
 * activity starts on page 0, with the bottom bar shown and the dashboard tab selected. Tapping the
 * discovery tab must move the pager to page 1, select that tab, and resume an ExploreFragment
 * whose explore tabs are visible.
 */
package com.dralalio.musicsounds.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.ui.explore.ExploreFragment;

import com.dralalio.musicsounds.view.HackyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsBottomBarAndTabSwitchesPage() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.dralalio.musicsounds");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The package manager resolves the intent from the manifest, which proves MainActivity is
        // the launcher entry.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name);

        View bottomBar = activity.findViewById(R.id.bottomBar);
        assertTrue(bottomBar.isShown());
        HackyViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tvTabDashboard).isSelected());

        activity.findViewById(R.id.tvTabDiscovery).performClick();
        // Runs the posted page change and fragment transactions, so the assertions below see the
        // switched page.
        ShadowLooper.idleMainLooper();

        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tvTabDiscovery).isSelected());
        ExploreFragment explore = null;
        // Scans every fragment of the activity and keeps the last ExploreFragment found.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExploreFragment) {
                explore = (ExploreFragment) fragment;
            }
        }
        assertTrue(explore.isResumed());
        assertTrue(explore.requireView().findViewById(R.id.tabExplore).isShown());
    }
}
