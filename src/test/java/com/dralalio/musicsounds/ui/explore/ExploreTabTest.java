/*
 * Drives the explore tab end to end under Robolectric: each test logs in as the seed user, builds
 * MainActivity, switches to the explore tab and polls the review adapter through UiWait. The
 * helpers count the requests the rule's server recorded, find a review's row by id rather than by
 * position, and read a row's like count. The first test covers paging, pull-to-refresh, a like and
 * a new comment; the second covers unliking and a blank comment being refused.
 */
package com.dralalio.musicsounds.ui.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.model.remote.Review;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The explore tab, driven from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {
    /**
     * JUnit creates a new test instance, and so a new rule, for each test, so the request counts
     * below see only that test's traffic.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * The path is compared exactly, query string included, so "?page=1" and "?page=2" are counted
     * separately.
     */
    private long requests(String method, String path) {
        return backend.server().requests().stream()
                .filter(r -> r.method.equals(method) && r.path.equals(path)).count();
    }

    /**
     * Idling the main looper lets the tab switch's fragment transaction commit before the
     * manager's fragments are scanned; the test fails if none is an ExploreFragment.
     */
    private ExploreFragment openExploreTab(MainActivity main) {
        main.findViewById(R.id.tvTabDiscovery).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreFragment) {
                return (ExploreFragment) f;
            }
        }
        throw new AssertionError("no explore tab");
    }

    /**
     * Looks the review up by id because a refresh reloads the list and positions can shift; the
     * null check guards the unboxing in the comparison.
     */
    private static int positionOf(ExploreReviewAdapter adapter, int reviewId) {
        for (int i = 0; i < adapter.getMReviews().size(); i++) {
            Review review = adapter.getMReviews().get(i);
            if (review.getId() != null && review.getId() == reviewId) {
                return i;
            }
        }
        throw new AssertionError("review " + reviewId + " not listed");
    }

    /**
     * Reads the text of the row's like counter after UiActions.row has brought that row into view.
     */
    private static String likes(RecyclerView list, int position) {
        return ((TextView) UiActions.row(list, position).findViewById(R.id.tvLikeCount)).getText().toString();
    }

    @Test
    public void reviewsPageAndRefreshALikeCountsAndANewCommentShows() {
        // Nine older reviews besides the seed's three: two pages of the backend's ten.
        for (int i = 1; i <= 9; i++) {
            JsonObject review = new JsonObject();
            review.addProperty("title", "Older review " + i);
            review.addProperty("description", "From the archive.");
            review.addProperty("channel_id", 147);
            review.addProperty("like_count", 0);
            review.addProperty("created_at", "2025-01-0" + i + " 08:00:00");
            // The reviews go straight into the store before login and activity setup, so the very
            // first page request already includes them.
            backend.server().store().insert("reviews", review);
        }
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExploreFragment explore = openExploreTab(main);
        // A root tab: its header shows no Back.
        assertEquals(View.GONE, explore.requireView().findViewById(R.id.imgLeft).getVisibility());
        RecyclerView list = explore.requireView().findViewById(R.id.recyclerView);
        ExploreReviewAdapter adapter = (ExploreReviewAdapter) list.getAdapter();
        // Ten rows means the first page is full, which is what lets reaching the end ask for more.
        UiWait.until("the first page of reviews", () -> adapter.getItemCount() == 10);

        UiActions.flingToEnd(list);
        // 9 inserted plus 3 seeded gives 12, so page 2 holds the last two; exactly one page-2
        // request shows the fling did not load twice.
        UiWait.until("the second page", () -> adapter.getItemCount() == 12);
        assertEquals(1, requests("GET", "/v1/discoveries?page=2"));

        UiActions.pullToRefresh(explore.requireView().findViewById(R.id.pullToRequestLayout));
        // The refresh must ask for page 1 a second time and reset the adapter to ten rows,
        // replacing the 12 rather than appending to them.
        UiWait.until("the first page again", () -> requests("GET", "/v1/discoveries?page=1") == 2
                && adapter.getItemCount() == 10);
        SwipeRefreshLayout pull = explore.requireView().findViewById(R.id.pullToRequestLayout);
        // Once the reload has landed, the refresh spinner must have stopped.
        assertFalse(pull.isRefreshing());

        // Review 1 has 12 likes in the seed; the like reaches the backend and the row shows 13.
        int position = positionOf(adapter, 1);
        assertEquals("12", likes(list, position));
        UiActions.row(list, position).findViewById(R.id.tvLikeCount).performClick();
        // The position is looked up again inside the wait, since the row can be rebound while the
        // like is in flight.
        UiWait.until("the new like count", () -> likes(list, positionOf(adapter, 1)).equals("13"));
        // Exactly one like row for user 1 on review 1, so the tap was sent once.
        assertEquals(1, backend.server().store().where("review_likes",
                o -> Store.num(o, "review_id") == 1 && Store.num(o, "user_id") == 1).size());

        // The review opens with its comment; a written comment is sent and shows first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UiActions.row(list, positionOf(adapter, 1)).performClick();
        ShadowLooper.idleMainLooper();
        // The detail screen is pushed into the activity's container, so it is found by container
        // id, not among the tab's fragments.
        ExploreDetailFragment detail = (ExploreDetailFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.rlContainer);
        RecyclerView comments = detail.requireView().findViewById(R.id.recyclerView);
        UiWait.until("the review's comment", () ->
                UiActions.findText(comments, "Great list, adding Great Expectations next.") != null);
        EditText field = detail.requireView().findViewById(R.id.edtComment);
        field.setText("Adding Middlemarch too.");
        detail.requireView().findViewById(R.id.tvSend).performClick();
        UiWait.until("the sent comment", () -> UiActions.findText(comments, "Adding Middlemarch too.") != null);
        JsonObject sent = backend.server().store().first("comments",
                o -> "Adding Middlemarch too.".equals(Store.str(o, "content")) && Store.num(o, "review_id") == 1);
        // Its date shows as the backend wrote it, as yyyy-MM-dd HH:mm:ss.
        assertTrue(Store.str(sent, "created_at").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertNotNull(UiActions.findText(comments, Store.str(sent, "created_at")));
        // A successful send clears the input field.
        assertEquals("", field.getText().toString());

        // Back on the list, the review counts two comments.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Two is the seeded comment plus the one just sent; the row is found again because the
        // list was rebound on return.
        UiWait.until("the new comment count", () -> ((TextView) UiActions.row(list, positionOf(adapter, 1))
                .findViewById(R.id.tvCommentCount)).getText().toString().equals("2"));
    }

    @Test
    public void secondLikeTakesItBackAndABlankCommentIsNotSent() {
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExploreFragment explore = openExploreTab(main);
        RecyclerView list = explore.requireView().findViewById(R.id.recyclerView);
        ExploreReviewAdapter adapter = (ExploreReviewAdapter) list.getAdapter();
        // With no extra inserts, only the three seeded reviews exist.
        UiWait.until("the reviews", () -> adapter.getItemCount() == 3);

        UiActions.row(list, positionOf(adapter, 2)).findViewById(R.id.tvLikeCount).performClick();
        // Review 2 shows 5 before the tap, so a like makes it 6.
        UiWait.until("liked", () -> likes(list, positionOf(adapter, 2)).equals("6"));
        // Another tap (after the row's tap throttle) unlikes: the backend's count comes back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UiActions.row(list, positionOf(adapter, 2)).findViewById(R.id.tvLikeCount).performClick();
        UiWait.until("unliked", () -> likes(list, positionOf(adapter, 2)).equals("5"));
        // Unliking deletes the like row rather than zeroing it, so the store holds no likes at
        // all.
        assertTrue(backend.server().store().all("review_likes").isEmpty());
        // isLiked may be null, so only an explicit TRUE would count as still liked.
        assertFalse(Boolean.TRUE.equals(adapter.getMReviews().get(positionOf(adapter, 2)).isLiked()));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UiActions.row(list, positionOf(adapter, 2)).performClick();
        ShadowLooper.idleMainLooper();
        ExploreDetailFragment detail = (ExploreDetailFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.rlContainer);
        EditText field = detail.requireView().findViewById(R.id.edtComment);
        TextView send = detail.requireView().findViewById(R.id.tvSend);
        UiWait.until("the review", () -> UiActions.findText(detail.requireView(), "A night under the stars") != null);
        field.setText("   ");
        // Whitespace-only text keeps send disabled; the click is still made, to show it sends
        // nothing.
        assertFalse(send.isEnabled());
        send.performClick();
        ShadowLooper.idleMainLooper();
        // No comment POST for review 2 was recorded.
        assertEquals(0, requests("POST", "/v1/discoveries/2/comments"));
    }
}
