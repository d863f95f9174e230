/*
 * Drives the recommended channels screen of MainActivity under Robolectric against the
 * StubBackendRule server. The screen is reached through the "More" link of the home feed's channel
 * row. One test, logged in, pages, refreshes, follows and unfollows through a confirmation, then
 * opens a channel's sections and full audio list. Another checks that following while logged out
 * starts LoginActivity and sends no follow request, and that cancelling an unfollow keeps the
 * follow. Helpers count recorded request bodies and search the follows table, so assertions check
 * what reached the server as well as what the rows show. The last test calls the channel adapters'
 * onCreateViewHolder directly to pin which type strings each one accepts.
 */
package com.dralalio.musicsounds.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.adapters.ChannelAdapter;
import com.dralalio.musicsounds.ui.adapters.ChannelDetailAdapter;
import com.dralalio.musicsounds.ui.channel.audio.ChannelAudioFragment;
import com.dralalio.musicsounds.ui.channel.detail.ChannelDetailFragment;
import com.dralalio.musicsounds.ui.channel.recommended.RecommendedChannelFragment;
import com.dralalio.musicsounds.ui.channel.viewholder.ChannelHomeHolder;
import com.dralalio.musicsounds.ui.channel.viewholder.FeaturedChannelHolder;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.home.HomeAdapterK;
import com.dralalio.musicsounds.ui.home.HomeFragment;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.ui.welcome.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Recommended channels: "More" of the home feed's channel row opens the whole list,
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedChannelTest {
    /**
     * Supplies the server whose store and request log the helpers below read.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.rlContainer);
    }

    /**
     * Counts requests whose body holds the recommended channels query at this offset with limit
     * 20. For example, offset 20 is the second page and offset 22 would be a third.
     */
    private long channelPageRequests(int offset) {
        return backend.server().requests().stream().filter(r -> r.body != null
                && r.body.contains("recommended_channels(offset:" + offset + ",limit:20)")).count();
    }

    /**
     * Any body naming followChannel counts, so a follow that never leaves the app leaves this at
     * 0.
     */
    private long followRequests() {
        return backend.server().requests().stream().filter(r -> r.body != null && r.body.contains("followChannel")).count();
    }

    /**
     * True only while the store holds a follows row pairing this channel id with user 1.
     */
    private boolean follows(int channelId) {
        return backend.server().store().first("follows",
                o -> Store.num(o, "channel_id") == channelId && Store.num(o, "user_id") == 1) != null;
    }

    /** The home feed's channel row: its "More" opens the recommended channels. */
    private static RecommendedChannelFragment openRecommendedChannels(MainActivity main) {
        // HomeFragment sits inside a parent's child fragment manager, so both levels are searched.
        HomeFragment home = null;
        for (Fragment parent : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    home = (HomeFragment) f;
                }
            }
        }
        RecyclerView feed = home.requireView().findViewById(R.id.recyclerView);
        HomeAdapterK adapter = (HomeAdapterK) feed.getAdapter();
        // The channel row exists only once the feed's channels have loaded, so the search for it
        // waits.
        UiWait.until("the home channels", () -> !adapter.getChannels().isEmpty());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = UiActions.row(feed, i);
            // The row is found by its holder type, so the loop works wherever the channel row sits
            // in the feed.
            if (feed.getChildViewHolder(row) instanceof HomeAdapterK.ChannelsHolder) {
                row.findViewById(R.id.tvMore).performClick();
                ShadowLooper.idleMainLooper();
                return (RecommendedChannelFragment) top(main);
            }
        }
        throw new AssertionError("no channel row");
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) UiActions.row(list, position).findViewById(R.id.tvName)).getText().toString();
    }

    /**
     * Both visibilities are checked, so a row showing both buttons or neither counts as neither
     * state.
     */
    private static boolean showsFollowed(RecyclerView list, int position) {
        View row = UiActions.row(list, position);
        return row.findViewById(R.id.tvUnFollow).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.tvFollow).getVisibility() == View.GONE;
    }

    private static boolean showsNotFollowed(RecyclerView list, int position) {
        View row = UiActions.row(list, position);
        return row.findViewById(R.id.tvFollow).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.tvUnFollow).getVisibility() == View.GONE;
    }

    private static ConfirmDialog confirmDialog(MainActivity main) {
        // Idling first lets the dialog's show transaction commit, so it is listed among the
        // activity's fragments.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialog) {
                return (ConfirmDialog) f;
            }
        }
        throw new AssertionError("no confirmation");
    }

    @Test
    public void channelsPageRefreshFollowUnfollowAndOpenWithAudiosAndPlaylists() {
        // Ten more recommended channels besides the seed's twelve: a page of 20, then 2.
        for (int i = 1; i <= 10; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("name", "Small Channel " + i);
            channel.addProperty("subscribers", i);
            channel.addProperty("recommended", true);
            backend.server().store().insert("channels", channel);
        }
        // Logging in before the activity is built means the channels load for a logged-in user.
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendedChannelFragment channels = openRecommendedChannels(main);
        RecyclerView list = channels.requireView().findViewById(R.id.recycler_view);
        // 12 seeded plus 10 inserted makes 22 channels, so the first page of 20 is full.
        UiWait.until("the first page", () -> list.getAdapter().getItemCount() == 20);

        UiActions.flingToEnd(list);
        UiWait.until("the second page", () -> list.getAdapter().getItemCount() == 22);
        // Reaching the end loads offset 20 exactly once, which adds the last 2 rows.
        assertEquals(1, channelPageRequests(20));
        UiActions.flingToEnd(list);
        assertEquals("a short page ends the list", 0, channelPageRequests(22));

        // Pull-to-refresh reloads offset 0; the wait allows for the refresh's delayed work.
        UiActions.pullToRefresh(channels.requireView().findViewById(R.id.pull_refresh_layout));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A second offset-0 request with the count back at 20 shows the refresh replaced the list
        // and dropped the second page.
        UiWait.until("the first page again", () -> channelPageRequests(0) >= 2 && list.getAdapter().getItemCount() == 20);

        // The most followed channel is first; following it reaches the backend and turns the button.
        assertEquals("Classic Reads Club", name(list, 0));
        assertTrue(showsNotFollowed(list, 0));
        UiActions.row(list, 0).findViewById(R.id.tvFollow).performClick();
        // The wait needs both the store row for channel 147 and the swapped buttons, so a visual
        // change alone does not pass.
        UiWait.until("followed", () -> follows(147) && showsFollowed(list, 0));

        // Unfollowing asks first.
        UiActions.row(list, 0).findViewById(R.id.tvUnFollow).performClick();
        // OK in the confirmation is what sends the unfollow; the wait below checks the row is
        // gone.
        confirmDialog(main).requireView().findViewById(R.id.tvOK).performClick();
        UiWait.until("unfollowed", () -> !follows(147) && showsNotFollowed(list, 0));

        // The channel opens with its latest audios and its playlists; "view more" lists all its audios.
        UiActions.row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        ChannelDetailFragment detail = (ChannelDetailFragment) top(main);
        // The channel's description text marks that its detail has loaded.
        UiWait.until("the channel", () -> UiActions.findText(detail.requireView(), "Full readings of classic novels.") != null);
        RecyclerView sections = detail.requireView().findViewById(R.id.recycler_view);
        // Section row 0 nests the latest audios and row 1 the playlists, each in its own recycler
        // view.
        RecyclerView audios = UiActions.row(sections, 0).findViewById(R.id.recycler_view);
        RecyclerView playlists = UiActions.row(sections, 1).findViewById(R.id.recycler_view);
        // The section shows 5 audios, while the full list below reaches 10.
        assertEquals(5, audios.getAdapter().getItemCount());
        assertEquals(3, playlists.getAdapter().getItemCount());
        UiActions.row(sections, 0).findViewById(R.id.tv_view_more).performClick();
        ShadowLooper.idleMainLooper();
        ChannelAudioFragment allAudios = (ChannelAudioFragment) top(main);
        RecyclerView audioList = allAudios.requireView().findViewById(R.id.recycler_view);
        UiWait.until("all the channel's audios", () -> audioList.getAdapter() != null
                && audioList.getAdapter().getItemCount() == 10);
    }

    @Test
    public void followAsksToLogInWhenLoggedOutAndACancelledUnfollowKeepsTheChannel() {
        // No login here, so every follow attempt starts out logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendedChannelFragment channels = openRecommendedChannels(main);
        RecyclerView list = channels.requireView().findViewById(R.id.recycler_view);
        // Only the 12 seeded channels exist, which fits in one page.
        UiWait.until("the channels", () -> list.getAdapter().getItemCount() == 12);
        UiActions.row(list, 0).findViewById(R.id.tvFollow).performClick();
        ShadowLooper.idleMainLooper();
        // From the list, Follow starts LoginActivity directly with no confirmation, and the row
        // stays unfollowed.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, followRequests());
        assertTrue(showsNotFollowed(list, 0));
        // On the channel's page, Follow asks to log in first; OK opens the login screen.
        UiActions.row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        ChannelDetailFragment detail = (ChannelDetailFragment) top(main);
        UiWait.until("the channel", () -> UiActions.findText(detail.requireView(), "Full readings of classic novels.") != null);
        // On the detail page Follow shows a confirmation first, and its OK starts LoginActivity.
        detail.requireView().findViewById(R.id.tvFollow).performClick();
        confirmDialog(main).requireView().findViewById(R.id.tvOK).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, followRequests());
        // Going back returns to the list, whose rows are then reused after logging in.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();

        backend.loginAsSeedUser();
        UiActions.row(list, 1).findViewById(R.id.tvFollow).performClick();
        UiWait.until("followed", () -> showsFollowed(list, 1));
        UiActions.row(list, 1).findViewById(R.id.tvUnFollow).performClick();
        confirmDialog(main).requireView().findViewById(R.id.tvCancel).performClick();
        ShadowLooper.idleMainLooper();
        // Only the follow reached the server: Cancel sends nothing, and channel 153 stays
        // followed.
        assertEquals(1, followRequests());
        assertTrue(follows(153));
        assertTrue(showsFollowed(list, 1));
    }

    @Test
    public void channelAdaptersAcceptOnlyTheirViewTypes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(main);
        // ChannelAdapterK takes only a type string, and each of its two accepted types builds a
        // different holder.
        assertTrue(new ChannelAdapterK("home").onCreateViewHolder(parent, 0) instanceof ChannelHomeHolder);
        assertTrue(new ChannelAdapterK("home_recommended").onCreateViewHolder(parent, 0) instanceof FeaturedChannelHolder);
        // A null list gives a count of 0.
        ChannelAdapter home = new ChannelAdapter(main, null, "home");
        assertEquals(0, home.getItemCount());
        // These calls pass only if no exception is thrown for the types each adapter accepts.
        home.onCreateViewHolder(parent, 0);
        new ChannelAdapter(main, null, "home_recommended").onCreateViewHolder(parent, 0);
        new ChannelAdapter(main, null, "detail").onCreateViewHolder(parent, 0);
        new ChannelDetailAdapter(main, null, "listen").onCreateViewHolder(parent, 0);
        // fail throws an AssertionError, which is not a RuntimeException, so it escapes the catch
        // and fails the test.
        try {
            new ChannelDetailAdapter(main, null, "home").onCreateViewHolder(parent, 0);
            fail("ChannelDetailAdapter took home");
        } catch (RuntimeException expected) {
            // Only "listen".
        }
        // Both types are rejected by ChannelAdapterK and ChannelAdapter, while "listen" works only
        // for ChannelDetailAdapter.
        for (String type : new String[] {"recommended", "listen"}) {
            try {
                new ChannelAdapterK(type).onCreateViewHolder(parent, 0);
                fail("ChannelAdapterK took " + type);
            } catch (RuntimeException expected) {
                // Only "home" and "home_recommended".
            }
            try {
                new ChannelAdapter(main, null, type).onCreateViewHolder(parent, 0);
                fail("ChannelAdapter took " + type);
            } catch (RuntimeException expected) {
                // Only "home_recommended", "home" and "detail".
            }
        }
    }
}
