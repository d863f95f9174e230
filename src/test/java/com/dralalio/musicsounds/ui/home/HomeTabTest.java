/*
 * Starts the main screen, finds the home fragment as the first child of the first top-level
 * fragment, and waits until its feed adapter holds banners, daily featured playlists and ranking
 * playlists. It then pulls to refresh and checks that a new GraphQL request for daily featured
 * playlists reached the backend and that the spinner stopped. The reload is proved by counting the
 * requests the backend rule's server recorded, not by changed data.
 */
package com.dralalio.musicsounds.ui.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.StubServer;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab, driven from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * Counts recorded requests whose path ends in "graphql" and whose body contains the text.
     * Requests with a null body are skipped, so a body-less call can't throw. For example, one
     * home load gives 1, and a refresh raises it to 2.
     */
    private long graphqlRequests(String text) {
        return backend.server().requests().stream()
                .filter(r -> r.path.endsWith("graphql") && r.body != null && r.body.contains(text)).count();
    }

    @Test
    public void homeFeedShowsBannersAndSectionsAndRefreshes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Relies on fragment order: index 0 of the activity holds the host, and index 0 of its
        // children is the home page.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        RecyclerView feed = home.requireView().findViewById(R.id.recyclerView);
        HomeAdapterK adapter = (HomeAdapterK) feed.getAdapter();
        // All three lists are awaited together because each may arrive in its own response.
        UiWait.until("home data", () -> !adapter.getTopBanners().isEmpty()
                && !adapter.getDailyFeaturedPlaylists().isEmpty() && !adapter.getRankingPlaylists().isEmpty());
        UiWait.until("banner row shown", () -> UiActions.findText(feed, activity.getString(R.string.children)) != null);
        // The snapshot is taken after the first load completes, so the initial query is not
        // mistaken for the reload.
        long before = graphqlRequests("daily_featured_playlists");
        UiActions.pullToRefresh(home.requireView().findViewById(R.id.pullToRequestLayout));
        // Needs a strict rise over the snapshot, so only a request sent by the pull counts.
        UiWait.until("reload", () -> graphqlRequests("daily_featured_playlists") > before);
        SwipeRefreshLayout pull = home.requireView().findViewById(R.id.pullToRequestLayout);
        // The refresh is only over once the spinner is off; asserting before that would read a
        // half-finished state.
        UiWait.until("spinner gone", () -> !pull.isRefreshing());
        assertTrue(adapter.getDailyFeaturedPlaylists().size() > 0);
    }
}
