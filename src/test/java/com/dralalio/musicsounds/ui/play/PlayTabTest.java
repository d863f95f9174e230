package com.dralalio.musicsounds.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The play tab: the bottom bar's play button shows PlayFragment with its view
 * model, which loads nothing, so the tab asks nothing of the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /** Waits until the requests the first screen sent have all arrived (none for half a second). */
    private void settle() {
        // Single-element arrays let the lambda keep the last count and when it changed; -1 makes
        // the first poll count as a change.
        int[] seen = {-1};
        long[] since = {System.currentTimeMillis()};
        UiWait.until("the first screen's requests", () -> {
            int now = backend.server().requests().size();
            if (now != seen[0]) {
                seen[0] = now;
                since[0] = System.currentTimeMillis();
            }
            // True only once the count has held still for over 500 ms, so a late request restarts
            // the wait.
            return System.currentTimeMillis() - since[0] > 500;
        });
    }

    @Test
    public void playTabShowsPlayFragmentAndAsksTheBackendNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The baseline is taken after the first screen settles, so its requests are not charged to
        // the play tab.
        int before = backend.server().requests().size();
        main.findViewById(R.id.tvTabCenter).performClick();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvTabCenter).isSelected());
        // The pager's adapter tags the page at position 2 with "android:switcher:<pager id>:2"; it
        // may be null until the pager commits it.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        UiWait.until("the play tab", () -> page != null && page.isResumed());
        PlayFragment play = (PlayFragment) page;
        assertNotNull(play.requireView().findViewById(R.id.headerBar));
        // A root tab: its header shows no Back.
        assertEquals(View.GONE, play.requireView().findViewById(R.id.imgLeft).getVisibility());
        assertTrue(play.createViewModel() instanceof PlayViewModel);

        // Settle again so any request the tab sends has time to arrive before the counts are
        // compared.
        settle();
        assertEquals(before, backend.server().requests().size());
    }
}
