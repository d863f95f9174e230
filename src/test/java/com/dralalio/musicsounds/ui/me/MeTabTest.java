/*
 * Drives the me tab through MeTabAccess against the backend rule. The logged-in test reads the
 * seed user's name, coins and free VIP state. It then raises the user's coins directly in the
 * backend store, pulls to refresh, and checks that both the screen and PrefsHelper's current user
 * show the new value. It also checks that two rows start the profile and gift screens. The
 * logged-out test checks that the user info row becomes a login row that starts the login screen.
 */
package com.dralalio.musicsounds.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.me.profile.ProfileUpdateActivity;
import com.dralalio.musicsounds.ui.welcome.gift.GiftActivity;
import com.dralalio.musicsounds.ui.welcome.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab shows the user, reloads on pull-to-refresh, and its rows open the screens. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    @Test
    public void showsUserCoinsAndVipStateAndRefreshes() {
        // Logging in comes before MeTabAccess builds the activity, so the tab starts with the seed
        // user.
        backend.loginAsSeedUser();
        MeTabAccess me = new MeTabAccess();
        assertEquals("Minh Nguyen", me.name());
        // startsWith lets the coin text carry more after the number.
        assertTrue(me.text(R.id.tvCoin).startsWith("100"));
        assertEquals(me.activity().getString(R.string.free), me.text(R.id.tvVipPackageName));
        // A root tab: its header shows no Back.
        assertEquals(View.GONE, me.view().findViewById(R.id.imgLeft).getVisibility());

        // Only the backend store changes here, so 250 can appear on screen only through a reload.
        backend.server().store().byId("users", 1).addProperty("coin", 250);
        SwipeRefreshLayout refresh = me.view().findViewById(R.id.pullRefreshLayout);
        me.pullToRefresh();
        UiWait.until("coins reloaded", () -> me.text(R.id.tvCoin).startsWith("250"));
        // The spinner must be off once the reloaded coins are shown.
        assertFalse(refresh.isRefreshing());
        // The refresh also writes the reloaded user to PrefsHelper, not just to the view.
        assertEquals(250, PrefsHelper.currentUser().getCoin());

        me.click(R.id.tvPersonalInfo);
        // getNextStartedActivity returns the started intents in order without launching them, so
        // each click is checked right after it.
        assertEquals(ProfileUpdateActivity.class.getName(),
                shadowOf(me.activity()).getNextStartedActivity().getComponent().getClassName());
        // The payment button sits inside the subscription package view, so it is found through
        // that view.
        me.view().findViewById(R.id.view_subscription_package).findViewById(R.id.tvPayment).performClick();
        assertEquals(GiftActivity.class.getName(),
                shadowOf(me.activity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsLoginRow() {
        // No login here, so the tab shows its logged-out state.
        MeTabAccess me = new MeTabAccess();
        assertEquals(me.activity().getString(R.string.login_or_register), me.name());
        assertEquals(View.GONE, me.view().findViewById(R.id.tvLogout).getVisibility());
        // The row that opens the login screen holds the user info that it stands for.
        assertNotNull(me.view().findViewById(R.id.llInfoContainer).findViewById(R.id.userInfoView));
        // The click reaches the login screen through the container, not through the user info view
        // inside it.
        me.click(R.id.llInfoContainer);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(me.activity()).getNextStartedActivity().getComponent().getClassName());
    }
}
