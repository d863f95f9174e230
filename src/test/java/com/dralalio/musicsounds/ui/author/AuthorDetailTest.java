/*
 * Drives MainActivity under Robolectric against the server of StubBackendRule. From home it opens
 * search, submits "tran", switches to the author tab and opens the one result. It then checks the
 * author screen's description, playlist rows, playlist count and the single detail query. It then
 * opens one of those playlists and taps the author tag in its info tab, to land on the same author
 * screen again. The helpers top and shownAuthor read whichever fragment fills the container and
 * wait until it has loaded.
 */
package com.dralalio.musicsounds.ui.author;

import static org.junit.Assert.assertEquals;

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
import com.dralalio.musicsounds.ui.home.HomeParentFragment;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailFragmentK;
import com.dralalio.musicsounds.ui.search.SearchCategoryFragment;
import com.dralalio.musicsounds.ui.search.SearchFragment;
import com.dralalio.musicsounds.ui.search.SearchPageAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An author's screen, opened from the search's author tab and from a playlist's info. */
@RunWith(RobolectricTestRunner.class)
public class AuthorDetailTest {
    /**
     * Index of the author tab in the search pager. It is used both to select that page and to pick
     * its fragment from the adapter.
     */
    private static final int AUTHORS = 2;

    /**
     * The rule provides the server whose store and recorded requests the assertions read.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * Each navigation step replaces the fragment in rlContainer, so this always gives the screen
     * just opened.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.rlContainer);
    }

    /** Waits until the author's screen on top shows the author, and gives the names of its playlist rows. */
    private static List<String> shownAuthor(MainActivity main, String name) {
        // Waiting on both the fragment type and the shown name keeps the rows from being read
        // before the author has loaded.
        UiWait.until(name + "'s screen", () -> top(main) instanceof AuthorDetailFragment
                && name.equals(((AuthorDetailFragment) top(main)).mTvName.getText().toString()));
        RecyclerView list = top(main).requireView().findViewById(R.id.recyclerview);
        List<String> playLists = new ArrayList<>();
        // Starts at 1 because row 0 is the introduction row that holds the description, as the
        // check further down reads it.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            playLists.add(((TextView) UiActions.row(list, i).findViewById(R.id.tvName)).getText().toString());
        }
        return playLists;
    }

    @Test
    public void anAuthorFromTheSearchOrFromAPlaylistShowsTheirInfoAndOnlyTheirPlaylists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search entry sits on HomeParentFragment among the activity's top-level fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeParentFragment) {
                f.requireView().findViewById(R.id.layout_search).performClick();
            }
        }
        // Idling commits the fragment transaction so that top sees the new screen; every click
        // that navigates is followed the same way.
        ShadowLooper.idleMainLooper();
        ((SearchCategoryFragment) top(main)).requireView().findViewById(R.id.tvSearch).performClick();
        ShadowLooper.idleMainLooper();
        SearchFragment search = (SearchFragment) top(main);
        EditText field = search.requireView().findViewById(R.id.edtSearch);
        field.setText("tran");
        // The keyboard's search action submits the query, since no button is pressed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pager = search.requireView().findViewById(R.id.viewPagerSearchResult);
        pager.setCurrentItem(AUTHORS);
        ShadowLooper.idleMainLooper();
        // The pager adapter's fragment list gives the fragment behind the author tab, whose list
        // exists only after the idle above.
        Fragment authorsTab = ((SearchPageAdapter) pager.getAdapter()).getMFragments().get(AUTHORS);
        RecyclerView authors = authorsTab.requireView().findViewById(R.id.recyclerView);
        // Exactly one author matches "tran"; row 0 is that author.
        UiWait.until("the author result", () -> authors.getAdapter() != null && authors.getAdapter().getItemCount() == 1);
        UiActions.row(authors, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Mai Tran (author 14) holds three playlists in the stand-in: the introduce row, then those.
        assertEquals(Arrays.asList("Curious Cosmos", "Lab Notes Weekly", "Open Ideas"), shownAuthor(main, "Mai Tran"));
        View screen = top(main).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The expected description is read from author 14 in the server's store rather than
        // written out, so it follows the seed data.
        assertEquals(Store.str(backend.server().store().byId("authors", 14), "description"),
                ((TextView) UiActions.row(list, 0).findViewById(R.id.tvDescription)).getText().toString());
        assertEquals("3 playlists", ((TextView) screen.findViewById(R.id.tvAlbumCount)).getText().toString());
        // Opening the screen sends exactly one author_detail query for id 14.
        assertEquals(1, backend.server().requests().stream()
                .filter(r -> r.body != null && r.body.contains("author_detail(author_id:14)")).count());

        // A playlist row opens that playlist, whose info tab names its author; the name opens the author.
        UiActions.row(list, 2).performClick();
        // Row 2 is the second playlist row, after the introduction row and the first playlist.
        ShadowLooper.idleMainLooper();
        PlayListDetailFragmentK playList = (PlayListDetailFragmentK) top(main);
        TextView playListName = playList.requireView().findViewById(R.id.tvName);
        UiWait.until("the playlist", () -> "Lab Notes Weekly".equals(playListName.getText().toString()));
        // The first child fragment of the playlist screen is the info tab, which holds the author
        // tag group.
        View info = playList.getChildFragmentManager().getFragments().get(0).requireView();
        UiWait.until("the playlist's author", () -> UiActions.findText(info.findViewById(R.id.tagGroupAuthor), "Mai Tran") != null);
        UiActions.findText(info.findViewById(R.id.tagGroupAuthor), "Mai Tran").performClick();
        ShadowLooper.idleMainLooper();
        // Returning through the tag gives the same three rows as coming from search.
        assertEquals(Arrays.asList("Curious Cosmos", "Lab Notes Weekly", "Open Ideas"), shownAuthor(main, "Mai Tran"));
    }
}
