/*
 * Robolectric tests drive search from MainActivity's home tab, through the category screen, to
 * SearchFragment, while StubBackendRule answers each request and records it. The helpers open each
 * screen with a click and an idle of the main looper, then read the top fragment of
 * R.id.rlContainer. Typing sets the field and fires the keyboard's search action. Results are read
 * per tab from SearchPageAdapter's fragment list. Rows are checked against the backend's Store
 * data, and recorded request bodies prove which searches were sent, how often and at which offset.
 */
package com.dralalio.musicsounds.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivity;
import com.dralalio.musicsounds.ui.home.HomeParentFragment;
import com.dralalio.musicsounds.ui.main.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search, from the home tab's search field, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Indexes into SearchPageAdapter's fragment list, so they must follow the adapter's page
     * order; count(search, AUDIOS) and the other helpers read the page at that position.
     */
    private static final int ALBUMS = 0;
    private static final int AUDIOS = 1;
    private static final int AUTHORS = 2;
    private static final int CHANNELS = 3;

    /**
     * backend.server() gives both the list of recorded requests and the Store whose rows the
     * answers come from; the tests compare the screen with both.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * Counts recorded requests whose body contains "search_", the prefix of all four search
     * fields, so zero means no search of any kind was sent; requests with a null body are skipped.
     */
    private long searchRequests() {
        return backend.server().requests().stream()
                .filter(r -> r.body != null && r.body.contains("search_")).count();
    }

    /**
     * Callers idle the main looper before this, so the fragment transaction a click queued has run
     * and the new screen is the one returned.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.rlContainer);
    }

    /** The home tab's search field, then the categories screen's search. */
    private static SearchCategoryFragment openCategories(MainActivity main) {
        // Clicks the search field of every HomeParentFragment among the attached fragments; the
        // cast below expects the categories screen to be on top afterwards.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeParentFragment) {
                f.requireView().findViewById(R.id.layout_search).performClick();
            }
        }
        // Runs the transaction the click posted so that top() sees the categories screen rather
        // than the home tab.
        ShadowLooper.idleMainLooper();
        return (SearchCategoryFragment) top(main);
    }

    private static SearchFragment openSearch(MainActivity main) {
        SearchCategoryFragment categories = openCategories(main);
        // The categories screen's own search box opens SearchFragment on top of it.
        categories.requireView().findViewById(R.id.tvSearch).performClick();
        ShadowLooper.idleMainLooper();
        return (SearchFragment) top(main);
    }

    /**
     * Goes through the same editor-action path as the keyboard's search key; the idle runs the
     * posted work, but answers may still be on their way, so callers wait with UiWait before
     * reading results.
     */
    private static void type(SearchFragment search, String keyword) {
        EditText field = search.requireView().findViewById(R.id.edtSearch);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null while the tab's page is not created or has no view yet, so it can be polled
     * inside UiWait without throwing.
     */
    private static RecyclerView results(SearchFragment search, int tab) {
        ViewPager pager = search.requireView().findViewById(R.id.viewPagerSearchResult);
        Fragment page = ((SearchPageAdapter) pager.getAdapter()).getMFragments().get(tab);
        return page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns -1, not 0, when the list or its adapter is missing, so a wait such as count(...) ==
     * 1 cannot pass on a page that is not built yet.
     */
    private static int count(SearchFragment search, int tab) {
        RecyclerView list = results(search, tab);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The names the tab's rows show, in order. */
    private static List<String> names(SearchFragment search, int tab) {
        // Expects the list to exist: callers read names only after a wait on count has passed,
        // otherwise this throws on a null list.
        RecyclerView list = results(search, tab);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // UiActions.row gives the row view for adapter position i; the name is read from its
            // tvName.
            out.add(((TextView) UiActions.row(list, i).findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchFieldOpensCategoriesThenAKeywordFillsEveryResultTabWithMatches() {
        // setup() takes the activity through create, start and resume, so the home tab and its
        // search field are in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchCategoryFragment categories = openCategories(main);
        RecyclerView tabs = categories.requireView().findViewById(R.id.rvTabCategoryName);
        RecyclerView children = categories.requireView().findViewById(R.id.recyclerView);
        // Audio books and podcasts get their own tabs; the other level-one categories share "Other".
        UiWait.until("the category tabs", () -> tabs.getAdapter().getItemCount() == 3
                && UiActions.findText(tabs, "Other") != null);
        // The first tab's children show without a tap; these two names only confirm it has loaded.
        UiWait.until("the first tab's children", () -> UiActions.findText(children, "International classics") != null
                && UiActions.findText(children, "Love stories") != null);
        // Row 2 is the third and last tab, the shared "Other" tab awaited above.
        UiActions.row(tabs, 2).performClick();
        ShadowLooper.idleMainLooper();
        UiWait.until("the other categories", () -> UiActions.findText(children, "Book summaries") != null
                && UiActions.findText(children, "Mindfulness") != null);

        categories.requireView().findViewById(R.id.tvSearch).performClick();
        ShadowLooper.idleMainLooper();
        SearchFragment search = (SearchFragment) top(main);
        type(search, "ten");
        // All four tabs must reach their counts (1, 2, 1, 2) before any names are read, since the
        // tabs load from separate requests.
        UiWait.until("results in every tab", () -> count(search, ALBUMS) == 1 && count(search, AUDIOS) == 2
                && count(search, AUTHORS) == 1 && count(search, CHANNELS) == 2);
        // "ten" is in Jane Austen (the album's author), two audio names and two channels' descriptions.
        assertEquals(Arrays.asList("Pride and Prejudice"), names(search, ALBUMS));
        // The order is asserted too, so a change in how the backend or the adapter sorts matches
        // breaks this line.
        assertEquals(Arrays.asList("Episode 1: Attention", "Counting to ten"), names(search, AUDIOS));
        assertEquals(Arrays.asList("Jane Austen"), names(search, AUTHORS));
        assertEquals(Arrays.asList("Calm Studio", "Open Ideas Network"), names(search, CHANNELS));
        // An album row shows its author and description; an audio row its playlist's name.
        Store store = backend.server().store();
        View album = UiActions.row(results(search, ALBUMS), 0);
        assertEquals("Jane Austen", ((TextView) album.findViewById(R.id.tvAuthor)).getText().toString());
        // The expected description is taken from the Store's playlist with the same name, so the
        // check holds whatever the seed text is.
        assertEquals(Store.str(store.first("playlists", o -> "Pride and Prejudice".equals(Store.str(o, "name"))), "description"),
                ((TextView) album.findViewById(R.id.tvDescription)).getText().toString());
        // The audio's playlist name is looked up through its playlist_id in the Store, and row 1
        // must show that name.
        JsonObject audio = store.first("audios", o -> "Counting to ten".equals(Store.str(o, "name")));
        View audioRow = UiActions.row(results(search, AUDIOS), 1);
        assertEquals(Store.str(store.byId("playlists", Store.str(audio, "playlist_id")), "name"),
                ((TextView) audioRow.findViewById(R.id.tvPlayListName)).getText().toString());
        // A tap on an audio plays it in the player.
        audioRow.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity returns the intent the tap started; the extra key below must
        // match the player's full key string.
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(Store.str(audio, "id"), player.getStringExtra("com.dralalio.musicsounds.ui.audio.mAudioIdStarterKey"));
        // Each search field must have been sent exactly once for "ten" at offset 0; the Java
        // literal \\\" matches the escaped quote \" of a query inside a JSON body.
        for (String field : new String[] {"search_playlist", "search_audio", "search_author", "search_channel"}) {
            assertEquals(field, 1, backend.server().requests().stream().filter(r -> r.body != null
                    && r.body.contains(field + "(keywords:\\\"ten\\\",offset:0")).count());
        }
    }

    @Test
    public void blankKeywordIsNotSearchedAndPastKeywordsShowNewestFirstOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment search = openSearch(main);
        View history = search.requireView().findViewById(R.id.llSearchHistory);
        RecyclerView keywords = search.requireView().findViewById(R.id.recyclerViewSearchHistory);
        EditText field = search.requireView().findViewById(R.id.edtSearch);
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.tvEmptySearchHistory).getVisibility());

        // Three spaces: the field is cleared to empty, the history stays shown and no search
        // request goes out.
        type(search, "   ");
        assertEquals("", field.getText().toString());
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(0, searchRequests());

        // "ten", "fox", "ten": each search hides the history and the clear button brings it back;
        // the repeated "ten" moves to the top without a second row, so two rows remain, "ten" then
        // "fox".
        for (String keyword : new String[] {"ten", "fox", "ten"}) {
            type(search, keyword);
            assertEquals(View.GONE, history.getVisibility());
            search.requireView().findViewById(R.id.imgClearSearch).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, search.requireView().findViewById(R.id.tvEmptySearchHistory).getVisibility());
        assertEquals(2, keywords.getAdapter().getItemCount());
        assertEquals("ten", ((TextView) UiActions.row(keywords, 0).findViewById(R.id.tvSearchHistory)).getText().toString());
        assertEquals("fox", ((TextView) UiActions.row(keywords, 1).findViewById(R.id.tvSearchHistory)).getText().toString());

        // A past keyword searches again.
        UiActions.row(keywords, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("fox", field.getText().toString());
        UiWait.until("the fox album", () -> count(search, ALBUMS) == 1);
        assertEquals(Arrays.asList("Goodnight Little Fox"), names(search, ALBUMS));
    }

    @Test
    public void aResultTabLoadsItsNextPageAtTheEndAndStopsAfterAShortPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment search = openSearch(main);
        // "the" is in 32 audio names: a page of 20, then 12.
        type(search, "the");
        // Waits on the first page of 20 before switching tabs, so the fling below starts from a
        // full page.
        UiWait.until("the first page", () -> count(search, AUDIOS) == 20);
        ((ViewPager) search.requireView().findViewById(R.id.viewPagerSearchResult)).setCurrentItem(AUDIOS);
        ShadowLooper.idleMainLooper();
        // A fling to the end asks for the next page; exactly one request for offset 20, limit 20
        // is expected, bringing the list to 32 rows.
        UiActions.flingToEnd(results(search, AUDIOS));
        UiWait.until("the second page", () -> count(search, AUDIOS) == 32);
        assertEquals(1, backend.server().requests().stream().filter(r -> r.body != null
                && r.body.contains("search_audio(keywords:\\\"the\\\",offset:20,limit:20")).count());
        // The second page had 12 rows, fewer than 20, so reaching the end again must send no
        // request at offset 32.
        UiActions.flingToEnd(results(search, AUDIOS));
        assertNull(backend.server().requests().stream().filter(r -> r.body != null
                && r.body.contains("search_audio(keywords:\\\"the\\\",offset:32")).findFirst().orElse(null));
        assertNotNull(results(search, AUDIOS));
    }
}
