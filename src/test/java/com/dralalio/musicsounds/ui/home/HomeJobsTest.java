package com.dralalio.musicsounds.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.ui.adapters.BannerPagerAdapterK_;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivity;
import com.dralalio.musicsounds.ui.dialogs.RequestBookSuccessDialog;
import com.dralalio.musicsounds.ui.home.audio_book.HomeCategoryTypeOneAdapterK;
import com.dralalio.musicsounds.ui.home.book_summary.HomeCategoryTypeTwoAdapterK;
import com.dralalio.musicsounds.ui.home.ranking.RankingPlaylistFragment;
import com.dralalio.musicsounds.ui.home.request_book.RequestBookActivity;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.ui.playlist.PlayListFragment;
import com.dralalio.musicsounds.ui.playlist.PlaylistCategoryChildFragment;
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailFragmentK;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The home tab's jobs beside the one in HomeTabTest, each from the app's start against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    private List<String> graphql(String text) {
        return backend.server().requests().stream()
                .filter(r -> r.path.endsWith("graphql") && r.body != null && r.body.contains(text))
                .map(r -> r.body).collect(Collectors.toList());
    }

    /**
     * Lets the main looper run until the condition holds (10 s bound); its clock moves on, since
     * the category tabs load after a short delay.
     */
    private static void until(String what, BooleanSupplier condition) {
        // The bound is wall-clock time, while each round moves the looper clock on by 100 ms. The
        // 20 ms sleep gives work off the main thread, such as backend answers, real time to arrive
        // before the next check.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the home tab's tab at this position and gives back its page. */
    private static Fragment openHomeTab(MainActivity activity, int position) {
        // Takes the first fragment of the activity to be the home container with the category
        // tabs.
        Fragment parent = activity.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = parent.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the child fragment at the tab's index to be that tab's page, so pages must be
        // added in tab order.
        return parent.getChildFragmentManager().getFragments().get(position);
    }

    /** Scrolls the list to the row and gives back its view once laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // 100 ms of looper time lets the scrolled-to row be laid out before its holder is asked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Drags the list from its top down to its end, as a user's swipe does. */
    private static void swipeToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 100 000 px is past the end of any list here, so a single scroll reaches the last row and
        // triggers loading more.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView feed(MainActivity activity) {
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        return home.requireView().findViewById(R.id.recyclerView);
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps the image of the banner page shown in the pager. */
    private static void tapBanner(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager keeps neighbouring pages attached. The one shown is the page whose left
            // edge sits at the pager's scroll position.
            if (page.getLeft() == pager.getScrollX()) {
                page.findViewById(R.id.imgDetail).performClick();
                idle();
                return;
            }
        }
        fail("no banner page shown");
    }

    /** The names of a category's playlists (its own and its children's), best ranked first. */
    private List<String> rankedNames(int categoryId, String rankingType) {
        // A playlist counts when its category is this one or a direct child of it; a null
        // parent_id is a JsonNull, not a primitive. Playlists are sorted by that ranking value,
        // highest first, the order the ranking list must show.
        return backend.server().store().all("playlists").stream()
                .filter(p -> {
                    com.google.gson.JsonObject own = backend.server().store().byId("categories", p.get("category_id").getAsInt());
                    return own.get("id").getAsInt() == categoryId
                            || (own.get("parent_id").isJsonPrimitive() && own.get("parent_id").getAsInt() == categoryId);
                })
                .sorted((a, b) -> b.getAsJsonObject("ranking").get(rankingType).getAsInt()
                        - a.getAsJsonObject("ranking").get(rankingType).getAsInt())
                .map(p -> p.get("name").getAsString()).collect(Collectors.toList());
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rlContainer);
    }

    private static TextView text(View root, String text) {
        TextView found = UiActions.findText(root, text);
        assertNotNull("shown: " + text, found);
        return found;
    }

    @Test
    public void categoryTabsShowChildCategoriesBannersPlaylistsAndNextPage() {
        MainActivity activity = start();

        // Audio books: banner, child-category rows with their playlists, then five playlists.
        RecyclerView books = openHomeTab(activity, 1).requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeOneAdapterK one = (HomeCategoryTypeOneAdapterK) books.getAdapter();
        // Nine rows: the top banner at 0, the child categories at 1 and 2, the bottom banner at 3,
        // then the five playlists at 4 to 8.
        until("audio-book page", () -> one.getItemCount() == 9 && one.getPlaylists().size() == 5
                && one.getBanners().size() == 1);
        ViewPager banner = row(books, 0).findViewById(R.id.viewPagerBanner);
        assertEquals(1, ((BannerPagerAdapterK_) banner.getAdapter()).getRealCount());
        assertTrue(graphql("category_level_one_top").get(0).contains("category_ids:[1]"));
        text(row(books, 1), "International classics");
        text(row(books, 2), "Love stories");
        // Row 8 is the last of the five playlists.
        text(row(books, 8), one.getPlaylists().get(4).getName());
        // A full page of five: scrolling to the end asks for the next one without those five.
        swipeToEnd(books);
        // Request bodies are JSON, so the quotes inside the GraphQL query appear as
        // backslash-quote. The second such request is the next page.
        until("next page", () -> graphql("category_playlists(category_code:\\\"audio_book\\\"").size() == 2);
        String next = graphql("category_playlists(category_code:\\\"audio_book\\\"").get(1);
        String shown = one.getPlaylists().stream().map(p -> p.getId()).collect(Collectors.joining(","));
        // The next page passes the ids already shown, comma-joined, as exists_ids, so they are not
        // sent again.
        assertTrue(next, next.contains("exists_ids:[" + shown + "]"));

        // Book summaries: its banner and its three playlists, a short page, so no more is asked.
        RecyclerView summaries = openHomeTab(activity, 2).requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeTwoAdapterK two = (HomeCategoryTypeTwoAdapterK) summaries.getAdapter();
        // Four rows: the banner and three playlists. Three is fewer than the page size of 5, so
        // the end of the list asks for nothing more.
        until("book-summary page", () -> two.getItemCount() == 4 && two.getBanners().size() == 1);
        text(row(summaries, 1), "Meditations in Brief");
        swipeToEnd(summaries);
        idle();
        // Still one request with limit 5: the short page stopped the paging.
        assertEquals(1, graphql("category_playlists(category_code:\\\"book_summary\\\",limit:5").size());

        // Podcasts: the category and the top banners.
        RecyclerView podcasts = openHomeTab(activity, 3).requireView().findViewById(R.id.recyclerView);
        until("podcast banners", () -> podcasts.getAdapter().getItemCount() == 1
                && ((BannerPagerAdapterK_) ((ViewPager) row(podcasts, 0).findViewById(R.id.viewPagerBanner))
                .getAdapter()).getRealCount() > 0);
        assertEquals(1, graphql("query {category(category_code:\\\"podcast\\\"").size());
    }

    @Test
    public void topRowOpensRankingAndBookRequests() {
        backend.loginAsSeedUser();
        MainActivity activity = start();
        RecyclerView feed = feed(activity);
        until("feed", () -> feed.getAdapter().getItemCount() > 0);

        // Ranking: the stories tab is chosen first, this week's ranking. The answers for the
        // first tab, audio books, come after the stories' and are not shown.
        backend.server().hold(r -> r.body != null && r.body.contains("ranking_playlists(category_code:\\\"audio_book"));
        row(feed, 0).findViewById(R.id.tvRank).performClick();
        until("ranking screen", () -> screen(activity) instanceof RankingPlaylistFragment);
        View ranking = screen(activity).requireView();
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        until("stories by week", () -> list.getAdapter().getItemCount() == 4);
        backend.server().release();
        // Three log lines under TAGGG mark the held answers as handled. The list must still hold
        // the four stories.
        until("late audio-book answers", () -> ShadowLog.getLogsForTag("TAGGG").size() == 3);
        assertEquals(4, list.getAdapter().getItemCount());
        // The first page of a ranking asks for offset 0 and limit 20.
        assertEquals(1, graphql("ranking_playlists(category_code:\\\"story_level_one\\\",ranking_type:week,offset:0,limit:20").size());
        List<String> week = rankedNames(4, "week");
        until("week order", () -> UiActions.findText(row(list, 0), week.get(0)) != null);
        // Twenty more stories, so this week's four are followed by a month of 24: pages of 20 and 4.
        for (int i = 1; i <= 20; i++) {
            com.google.gson.JsonObject story = backend.server().store().byId("playlists", 16).deepCopy();
            // The id is dropped so that the copy does not carry playlist 16's id.
            story.remove("id");
            story.addProperty("name", "Story " + i);
            story.getAsJsonObject("ranking").addProperty("month", 10 * i);
            backend.server().store().insert("playlists", story);
        }
        // Another ranking type reloads the list in its order.
        TabLayout types = ranking.findViewById(R.id.tabLayout);
        types.getTabAt(1).view.performClick();
        until("stories by month", () -> graphql("story_level_one\\\",ranking_type:month,offset:0").size() == 1);
        List<String> month = rankedNames(4, "month");
        // A full first page of 20, in month order.
        until("month order", () -> list.getAdapter().getItemCount() == 20
                && UiActions.findText(row(list, 0), month.get(0)) != null);
        text(row(list, 3), month.get(3));
        // The end of a full page asks for the next one after it; its four rows are added below.
        UiActions.flingToEnd(list);
        until("next month page", () -> list.getAdapter().getItemCount() == 24);
        // The full page of 20 asks for the next one at offset 20.
        assertEquals(1, graphql("story_level_one\\\",ranking_type:month,offset:20,limit:20").size());
        text(row(list, 0), month.get(0));
        text(row(list, 19), month.get(19));
        text(row(list, 23), month.get(23));
        // A short page ends the list: the end asks for nothing more.
        UiActions.flingToEnd(list);
        idle();
        // Two month requests only: the short page of 4 ends the paging.
        assertEquals(2, graphql("story_level_one\\\",ranking_type:month").size());
        // Another category reloads it for that category.
        TabLayout categories = ranking.findViewById(R.id.tabLayoutRankingCategory);
        categories.getTabAt(0).view.performClick();
        // Switching category reloads from offset 0. Audio books give five playlists by month.
        until("audio books by month", () -> list.getAdapter().getItemCount() == 5);
        assertEquals(1, graphql("ranking_playlists(category_code:\\\"audio_book\\\",ranking_type:month,offset:0,limit:20").size());
        text(row(list, 0), rankedNames(1, "month").get(0));
        back(activity);

        // Book requests: the earlier request is listed; empty text cannot be sent; a new one is.
        row(feed, 0).findViewById(R.id.tvRequestBook).performClick();
        // Robolectric only records the started activity, so it is built here from the recorded
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestBookActivity.class.getName(), intent.getComponent().getClassName());
        RequestBookActivity requests = Robolectric.buildActivity(RequestBookActivity.class, intent).setup().get();
        RecyclerView requestList = requests.findViewById(R.id.recyclerView);
        until("earlier request", () -> UiActions.findText(requestList, "A full reading, please.") != null);
        EditText box = requests.findViewById(R.id.edtComment);
        TextView send = requests.findViewById(R.id.tvSend);
        assertFalse(send.isEnabled());
        box.setText("The Brothers Karamazov, please");
        // Send is enabled only while the box holds text.
        assertTrue(send.isEnabled());
        box.setText("");
        assertFalse(send.isEnabled());
        box.setText("The Brothers Karamazov, please");
        send.performClick();
        until("request shown", () -> UiActions.findText(requestList, "The Brothers Karamazov, please") != null);
        // Two requests: the seed's earlier one and the new one.
        assertEquals(2, backend.server().store().all("book_requests").size());
        // Its date shows as the backend wrote it, as yyyy-MM-dd HH:mm:ss.
        String created = backend.server().store().first("book_requests",
                o -> "The Brothers Karamazov, please".equals(Store.str(o, "content"))).get("created_at").getAsString();
        assertTrue(created.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertNotNull(UiActions.findText(requestList, created));
        assertEquals("", box.getText().toString());
        until("success dialog", () -> requests.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RequestBookSuccessDialog));
    }

    @Test
    public void categoriesAndSectionsOpenTheirPlaylists() {
        MainActivity activity = start();
        // The audio-book tab's child category opens its playlists.
        RecyclerView books = openHomeTab(activity, 1).requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeOneAdapterK one = (HomeCategoryTypeOneAdapterK) books.getAdapter();
        until("audio-book page", () -> one.getItemCount() == 9);
        // Row 1 is the first child category, International classics.
        row(books, 1).findViewById(R.id.tvMore).performClick();
        until("category playlists", () -> screen(activity) instanceof PlayListFragment);
        RecyclerView grid = screen(activity).requireView().findViewById(R.id.recyclerView);
        until("four classics", () -> grid.getAdapter().getItemCount() == 4);
        text(screen(activity).requireView(), "International classics");
        text(row(grid, 3), "Great Expectations");
        assertEquals(1, graphql("category_playlists(category_code:\\\"international_classics\\\",limit:20,exists_ids:[]").size());
        // A short page: the end of the list asks for nothing more.
        swipeToEnd(grid);
        idle();
        // Still one request naming this category: 4 playlists are fewer than the limit of 20, so
        // the end asks for nothing more.
        assertEquals(1, graphql("international_classics").size());
        back(activity);

        // The feed's mindfulness section opens that category's playlists.
        openHomeTab(activity, 0);
        RecyclerView feed = feed(activity);
        // The mindfulness section sits at row 19, so the feed must hold more than 19 rows before
        // it is tapped.
        until("mindfulness playlists", () -> feed.getAdapter().getItemCount() > 19
                && ((HomeAdapterK) feed.getAdapter()).getTinhTamPlaylists().size() == 2);
        row(feed, 19).findViewById(R.id.tvMore).performClick();
        until("mindfulness screen", () -> screen(activity) instanceof PlaylistCategoryChildFragment);
        RecyclerView children = screen(activity).requireView().findViewById(R.id.recyclerView);
        until("two playlists", () -> children.getAdapter().getItemCount() == 2);
        // Its grid shows their covers, in the order the category gives them.
        com.dralalio.musicsounds.ui.adapters.PlayListAdapterK grid2 =
                (com.dralalio.musicsounds.ui.adapters.PlayListAdapterK) children.getAdapter();
        assertNotNull(row(children, 1));
        assertEquals("Walden: Key Ideas", grid2.getItem(0).getName());
        assertEquals("Breathing for Calm", grid2.getItem(1).getName());
        assertEquals(1, graphql("category_playlists(category_code:\\\"tinh_tam\\\",limit:20").size());
    }

    @Test
    public void playlistAndBannerTapsOpenWhatTheyPointAt() {
        MainActivity activity = start();
        // A playlist of the feed opens its detail.
        RecyclerView feed = feed(activity);
        HomeAdapterK home = (HomeAdapterK) feed.getAdapter();
        until("featured", () -> !home.getDailyFeaturedPlaylists().isEmpty());
        RecyclerView featured = row(feed, 1).findViewById(R.id.recyclerView);
        idle();
        featured.findViewHolderForAdapterPosition(0).itemView.performClick();
        until("playlist detail", () -> screen(activity) instanceof PlayListDetailFragmentK);
        // The playlist's id is a string, while the detail's id is numeric, so both are compared as
        // text.
        assertEquals(home.getDailyFeaturedPlaylists().get(0).getId(),
                String.valueOf(((PlayListDetailFragmentK) screen(activity)).getMPlayListId()));
        // It covers the feed: an opaque background that takes the taps; back shows the feed again.
        View pushed = screen(activity).requireView();
        // An opaque, clickable background keeps the feed below from showing through or taking
        // taps.
        assertEquals(PixelFormat.OPAQUE, pushed.getBackground().getOpacity());
        assertTrue(pushed.isClickable());
        back(activity);
        // Back pops the detail and leaves rlContainer empty.
        assertNull(screen(activity));
        assertTrue(feed.isAttachedToWindow());

        // The audio-book banner links a playlist: its detail opens.
        RecyclerView books = openHomeTab(activity, 1).requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeOneAdapterK one = (HomeCategoryTypeOneAdapterK) books.getAdapter();
        until("audio-book banner", () -> one.getBanners().size() == 1 && one.getItemCount() == 9);
        tapBanner(row(books, 0).findViewById(R.id.viewPagerBanner));
        until("banner playlist", () -> screen(activity) instanceof PlayListDetailFragmentK);
        assertEquals(2, ((PlayListDetailFragmentK) screen(activity)).getMPlayListId());
        back(activity);
        // So does a playlist row of the tab.
        row(books, 8).performClick();
        until("row playlist", () -> screen(activity) instanceof PlayListDetailFragmentK);
        assertEquals(one.getPlaylists().get(4).getId(),
                String.valueOf(((PlayListDetailFragmentK) screen(activity)).getMPlayListId()));
        back(activity);

        // The book-summary banner is an audio one: the player opens on that audio.
        RecyclerView summaries = openHomeTab(activity, 2).requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeTwoAdapterK two = (HomeCategoryTypeTwoAdapterK) summaries.getAdapter();
        until("book-summary banner", () -> two.getBanners().size() == 1);
        // Cleared so the next started activity checked is the player.
        shadowOf(activity).clearNextStartedActivities();
        tapBanner(row(summaries, 0).findViewById(R.id.viewPagerBanner));
        until("audio asked", () -> !graphql("audio_detail(").isEmpty());
        until("player", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getExtras().toString(), player.getExtras().toString().contains("16"));

        // The audio-book tab's bottom banner asks a logged-out user to log in: the login screen opens.
        openHomeTab(activity, 1);
        // Bottom banner 12 is shown to a logged-out user. It sits at row 3 of the tab.
        until("login banner", () -> one.getBottomBanner().getId() == 12);
        row(books, 3).performClick();
        idle();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(com.dralalio.musicsounds.ui.welcome.login.LoginActivity.class.getName(),
                login.getComponent().getClassName());
    }

    @Test
    public void bannersFollowLoginAndVipState() {
        // Logged out: the login action banners, neither the free nor the VIP ones.
        MainActivity activity = start();
        RecyclerView feed = feed(activity);
        HomeAdapterK home = (HomeAdapterK) feed.getAdapter();
        until("logged-out banners", () -> home.getBottomBanner() != null && !home.getTopBanners().isEmpty());
        // Bottom banners by state: 5 logged out, 6 free, 7 VIP. Top banner 3 is shown only when
        // logged out.
        assertEquals(5, home.getBottomBanner().getId());
        assertTrue(home.getTopBanners().stream().anyMatch(b -> b.getId() == 3));
        RecyclerView books = openHomeTab(activity, 1).requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeOneAdapterK one = (HomeCategoryTypeOneAdapterK) books.getAdapter();
        until("category bottom banner", () -> one.getBottomBanner().getId() != 0);
        assertEquals(12, one.getBottomBanner().getId());

        // A free user: the free action banners; the login ones are gone.
        com.dralalio.musicsounds.model.remote.User user = backend.loginAsSeedUser();
        openHomeTab(activity, 0);
        UiActions.pullToRefresh(((View) feed.getParent()).findViewById(R.id.pullToRequestLayout));
        until("free banners", () -> home.getBottomBanner().getId() == 6);
        assertTrue(home.getTopBanners().stream().noneMatch(b -> b.getId() == 3));

        // A VIP user: the VIP banner.
        user.setPromotion("vip_1_month");
        // Saving the user lets the next refresh read the VIP promotion.
        com.dralalio.musicsounds.shared.PrefsHelper.saveUser(user);
        UiActions.pullToRefresh(((View) feed.getParent()).findViewById(R.id.pullToRequestLayout));
        until("vip banner", () -> home.getBottomBanner().getId() == 7);
        assertTrue(home.getTopBanners().stream().noneMatch(b -> b.getId() == 3));
    }

    @Test
    public void refreshStartsPagingAgain() {
        MainActivity activity = start();
        Fragment page = openHomeTab(activity, 1);
        RecyclerView books = page.requireView().findViewById(R.id.recyclerView);
        HomeCategoryTypeOneAdapterK one = (HomeCategoryTypeOneAdapterK) books.getAdapter();
        until("first page", () -> one.getPlaylists().size() == 5);
        swipeToEnd(books);
        until("second page", () -> graphql("category_playlists(category_code:\\\"audio_book\\\"").size() == 2);
        // The pull reloads from the first page: no ids left out, the list replaced, not doubled.
        UiActions.pullToRefresh(page.requireView().findViewById(R.id.pullToRequestLayout));
        // The third request is the reload after the pull. It must leave no ids out.
        until("reloaded", () -> graphql("category_playlists(category_code:\\\"audio_book\\\"").size() >= 3);
        assertTrue(graphql("category_playlists(category_code:\\\"audio_book\\\"").get(2).contains("exists_ids:[]"));
        until("list replaced", () -> !((com.baoyz.widget.PullRefreshLayout) page.requireView()
                .findViewById(R.id.pullToRequestLayout)).isRefreshing());
        idle();
        assertEquals(5, one.getPlaylists().size());
        // Back to 9 rows with 5 playlists: the second page's rows are not kept.
        assertEquals(9, one.getItemCount());
    }
}
