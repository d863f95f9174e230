/*
 * Drives the playlist detail screen inside a real MainActivity under Robolectric, against the
 * in-process backend that StubBackendRule seeds for each test. Each test opens the detail through
 * the app's navigation helper and waits with UiWait for asynchronous loads. It then clicks views
 * and checks both the UI and the backend's store or recorded request bodies. playData pulls the
 * AudioPlayData out of the player intent that a play action starts. similarRequests counts
 * recorded similar-playlist calls whose body holds a given text, so paging and refresh are
 * asserted by request count.
 */
package com.dralalio.musicsounds.ui.playlist.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.model.custom.AudioPlayData;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivity;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.ui.playlist.detail.similar.PlayListSimilarFragment;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The playlist detail, opened on the main screen as a playlist row opens it:
 * info, audios and similar tabs, subscribe, play all, and buying through the store, which is not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayListDetailTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own rule and seeded store,
     * which it may change before launch and read back afterwards.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * Opens the detail the way the app does, then drains the main looper so the fragment
     * transaction has run before the fragment is looked up by its class-name tag.
     */
    private static PlayListDetailFragmentK open(MainActivity main, int playListId) {
        NavigationHelper.INSTANCE.showPlaylistDetail(main, playListId, false);
        ShadowLooper.idleMainLooper();
        return (PlayListDetailFragmentK) main.getSupportFragmentManager()
                .findFragmentByTag(PlayListDetailFragmentK.class.getName());
    }

    /**
     * Measures with unspecified specs and lays the list out at 1000 by 2000 so view holders exist;
     * an unlaid RecyclerView has none, and findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView laidOut(View page, int id) {
        RecyclerView list = page.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Asserts the intent targets AudioPlayerActivity, then scans every extra for an AudioPlayData
     * value so the extra's key does not matter; if several match, the last one scanned wins, and
     * if none matches the result is null.
     */
    private static AudioPlayData playData(Intent player) {
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        AudioPlayData data = null;
        for (String key : player.getExtras().keySet()) {
            if (player.getExtras().get(key) instanceof AudioPlayData) {
                data = (AudioPlayData) player.getExtras().get(key);
            }
        }
        return data;
    }

    @Test
    public void detailShowsTabsSubscribesPlaysAllAndBuyingIsNotPaid() {
        // Logged in before the activity is built, so the screen starts with the seed user's
        // session; the subscription check below expects user id 1.
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayListDetailFragmentK detail = open(main, 4);
        View screen = detail.requireView();
        TextView name = screen.findViewById(R.id.tvName);
        // Both the name and a visible buy button must appear, which shows that the detail response
        // has been applied to the screen.
        UiWait.until("the playlist's info", () -> "The Hound of the Baskervilles".equals(name.getText().toString())
                && screen.findViewById(R.id.tvBuyBook).getVisibility() == View.VISIBLE);

        // Info and audios tabs.
        List<Fragment> pages = detail.getChildFragmentManager().getFragments();
        // Child pages come in fragment-manager order, index 0 the info page and index 1 the audios
        // page; the expected description is read from the seeded store rather than written into
        // the test.
        TextView description = pages.get(0).requireView().findViewById(R.id.tvDescription);
        String seedDescription = Store.str(backend.server().store().byId("playlists", 4), "description");
        UiWait.until("the description", () -> seedDescription.equals(description.getText().toString()));
        RecyclerView audios = pages.get(1).requireView().findViewById(R.id.recyclerView);
        // The count of 2 matches the number of audios that the play-all check expects below.
        UiWait.until("the audios", () -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 2);

        // The similar tab loads once it is shown.
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Selecting the third tab starts the similar load; the idle lets the tab change run before
        // the similar fragment is taken at index 2.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        PlayListSimilarFragment similar = (PlayListSimilarFragment) detail.getChildFragmentManager().getFragments().get(2);
        RecyclerView similarList = similar.requireView().findViewById(R.id.recyclerView);
        UiWait.until("similar playlists", () -> similarList.getAdapter().getItemCount() > 0);
        // Confirms the load reached the backend by finding a recorded request whose body names
        // similar_playlists.
        assertTrue(backend.server().requests().stream().anyMatch(r -> r.body != null && r.body.contains("similar_playlists")));

        // Subscribe: the button and the backend change.
        TextView subscribe = screen.findViewById(R.id.tv_subscribe);
        assertEquals("Subscribe", subscribe.getText().toString());
        subscribe.performClick();
        UiWait.until("subscribed", () -> "Unsubscribe".equals(subscribe.getText().toString()));
        // Besides the label change, the store must now hold a subscriptions row linking user 1 to
        // playlist 4.
        assertNotNull(backend.server().store().first("subscriptions",
                o -> Store.num(o, "user_id") == 1 && Store.num(o, "playlist_id") == 4));

        // Play all: the player opens with the playlist's audios from the first.
        screen.findViewById(R.id.tvPlayAll).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        UiWait.until("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        AudioPlayData data = playData(shadowOf(main).getNextStartedActivity());
        assertEquals(2, data.getAudios().size());
        assertEquals(0, data.getCurrentPosition());

        // Buying goes to the store, which does not take the payment: nothing is bought.
        screen.findViewById(R.id.tvBuyBook).performClick();
        // The failure shows only as a toast; the orders check then proves that no order row was
        // written for playlist 4.
        UiWait.until("the not-paid message", () -> "The purchase was not paid".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server().store().where("orders", o -> Store.num(o, "playlist_id") == 4).isEmpty());

        // A similar playlist's row opens its own detail.
        String first = ((PlayListAdapterK) similarList.getAdapter()).getItem(0).getName();
        // The row's name was read from the adapter first; the list is laid out here so that
        // position 0 has a holder whose item view can be clicked.
        laidOut(similar.requireView(), R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        PlayListDetailFragmentK next = (PlayListDetailFragmentK) main.getSupportFragmentManager()
                .findFragmentByTag(PlayListDetailFragmentK.class.getName());
        // Identity comparison: the tag lookup must now return a newly pushed detail, not the first
        // one.
        assertTrue(next != detail);
        TextView nextName = next.requireView().findViewById(R.id.tvName);
        UiWait.until("the similar playlist's detail", () -> first.equals(nextName.getText().toString()));

        // The pushed screen's Back shows, and its tap returns to the detail below.
        View back = next.requireView().findViewById(R.id.imgLeft);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        ShadowLooper.idleMainLooper();
        // After Back, the same tag resolves to the original detail instance again, so the pushed
        // one was popped.
        assertTrue(detail == main.getSupportFragmentManager().findFragmentByTag(PlayListDetailFragmentK.class.getName()));
    }

    @Test
    public void continueStartsAtTheBookmarkedAudioPastTheFirstHundred() {
        // Playlist 3 gets 101 audios after its own three; the seed user's bookmark moves to the last.
        Store store = backend.server().store();
        // Holds the id the store gives the last inserted audio, which the bookmark then points to;
        // order values run from 4 to 104, after the playlist's own three, so that audio lies past
        // the first hundred.
        int last = 0;
        for (int i = 1; i <= 101; i++) {
            JsonObject audio = new JsonObject();
            audio.addProperty("playlist_id", 3);
            audio.addProperty("name", "Part " + i);
            audio.addProperty("order", 3 + i);
            last = store.insert("audios", audio).get("id").getAsInt();
        }
        // Bookmark row 1 is changed before login and launch, so the screen reads the moved value.
        store.byId("playlist_bookmarks", 1).addProperty("last_audio_id", last);
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View resume = open(main, 3).requireView().findViewById(R.id.layoutPlayContinue);
        UiWait.until("the bookmark", () -> resume.getVisibility() == View.VISIBLE);
        resume.performClick();
        UiWait.until("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        AudioPlayData data = playData(shadowOf(main).getNextStartedActivity());
        // The ids are compared as strings because getId returns a string; the current position
        // must index the bookmarked audio even though it sits beyond position 100.
        assertEquals(String.valueOf(last), data.getAudios().get(data.getCurrentPosition()).getId());
        assertEquals(600, data.getAudioBookmarkTime());
    }

    @Test
    public void similarPagesLoadMoreFromTheOffsetEndOnAShortPageAndRefreshReplaces() {
        // Playlist 1's category (love_story) gets 25 more playlists: with the 4 other audio-book
        // playlists that makes 29 similar ones, a full page of 20 then a short one of 9.
        for (int i = 0; i < 25; i++) {
            JsonObject playList = new JsonObject();
            playList.addProperty("name", "Love story " + i);
            playList.addProperty("category_id", 9);
            playList.addProperty("level", "free");
            playList.addProperty("type", "voiz");
            playList.addProperty("playlist_type", "normal");
            backend.server().store().insert("playlists", playList);
        }
        // No login in this test: the similar list is loaded without a session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayListDetailFragmentK detail = open(main, 1);
        TabLayout tabs = detail.requireView().findViewById(R.id.tabLayout);
        UiWait.until("the tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        PlayListSimilarFragment similar = (PlayListSimilarFragment) detail.getChildFragmentManager().getFragments().get(2);
        EndlessRecyclerView list = similar.requireView().findViewById(R.id.recyclerView);
        UiWait.until("the first page", () -> list.getAdapter().getItemCount() == 20);
        // A full first page leaves the list IN_PROGRESS, so scrolling may still fetch more.
        assertEquals(EndlessRecyclerView.ScrollType.IN_PROGRESS, list.getScrollType());

        // Scrolling near the end requests the next page, the one sent with offset 20.
        UiActions.scrollNearEnd(list);
        UiWait.until("the second page", () -> list.getAdapter().getItemCount() == 29);
        // The short page of 9 switches the list to DONE, and exactly one request carried
        // offset:20.
        assertEquals(EndlessRecyclerView.ScrollType.DONE, list.getScrollType());
        assertEquals(1, similarRequests("offset:20"));
        UiActions.scrollNearEnd(list);
        // Another scroll after DONE sends nothing: only the first-page and second-page requests
        // are recorded.
        assertEquals(2, similarRequests("similar_playlists"));

        // Back at the top, a pull starts again from the first page, in place of the rows shown.
        list.scrollToPosition(0);
        // After scrolling to position 0, the list is measured and laid out at an exact 1080 by 400
        // so that the scroll takes effect before the pull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        UiActions.pullToRefresh(similar.requireView().findViewById(R.id.pullToRequestLayout));
        // Advances the main looper by one second so that delayed work posted by the pull gets to
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A third request together with a count back at 20 shows that the refresh replaced the 29
        // rows instead of appending to them.
        UiWait.until("the first page again", () -> similarRequests("similar_playlists") == 3
                && list.getAdapter().getItemCount() == 20);
    }

    /**
     * Counts recorded requests whose body holds both similar_playlists and the given text; passing
     * similar_playlists itself counts all of them.
     */
    private long similarRequests(String text) {
        return backend.server().requests().stream()
                .filter(r -> r.body != null && r.body.contains("similar_playlists") && r.body.contains(text)).count();
    }
}
