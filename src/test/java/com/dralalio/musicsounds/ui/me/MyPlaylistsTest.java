/*
 * Logs the seed user in and keeps their access token, then taps the me tab's creator row. It waits
 * for PlaylistFragment on the main screen and expects two playlists with their titles and authors.
 * It also checks that a user_playlists request carried the token in X-Authorization. Tapping the
 * first row must open AudioFragment, titled with that playlist and listing its three audios.
 */
package com.dralalio.musicsounds.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.me.audio.AudioFragment;
import com.dralalio.musicsounds.ui.me.playlist.PlaylistFragment;
import com.dralalio.musicsounds.view.HeaderBarCustom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The me tab's "My playlists" row lists the user's playlists (bought and
 * subscribed, newest first), and a playlist's row opens its audios.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPlaylistsTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * Polls the activity's fragment manager for a fragment tagged with the class name that has a
     * view. The one-element array carries the found fragment out of the lambda, which cannot
     * assign a local.
     */
    private static View shown(MeTabAccess me, Class<? extends Fragment> screen) {
        Fragment[] found = {null};
        UiWait.until(screen.getSimpleName(), () ->
                (found[0] = me.activity().getSupportFragmentManager().findFragmentByTag(screen.getName())) != null
                        && found[0].getView() != null);
        return found[0].requireView();
    }

    @Test
    public void listsMyPlaylistsAndOpensOnesAudios() {
        // The token is kept to match it against the header the app sends.
        String token = backend.loginAsSeedUser().getAccessToken();
        MeTabAccess me = new MeTabAccess();
        me.click(R.id.tvCreator);

        View playlists = shown(me, PlaylistFragment.class);
        RecyclerView list = playlists.findViewById(R.id.recyclerView);
        // Exactly two rows, one from the subscription and one from the order.
        UiWait.until("my playlists", () -> list.getAdapter().getItemCount() == 2);
        // Lets the rows bind before their text is searched.
        ShadowLooper.idleMainLooper();
        // the subscription (playlist 3) is newer than the order (playlist 17)
        assertNotNull(UiActions.findText(list, "The Adventures of Sherlock Holmes"));
        assertNotNull(UiActions.findText(list, "Chekhov Short Stories"));
        // each with its author
        assertNotNull(UiActions.findText(list, "Arthur Conan Doyle"));
        assertNotNull(UiActions.findText(list, "Anton Chekhov"));
        // Proves the playlists were fetched as this user, with the saved token sent as
        // X-Authorization.
        assertTrue(backend.server().requests().stream().anyMatch(r -> r.body.contains("user_playlists")
                && token.equals(r.header("X-Authorization"))));

        // Row 0 must be the Sherlock Holmes playlist, the newer of the two, as the header title
        // check below requires.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View audios = shown(me, AudioFragment.class);
        RecyclerView rows = audios.findViewById(R.id.recyclerView);
        // The playlist's three audios, all named in the loop below.
        UiWait.until("the playlist's audios", () -> rows.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        assertEquals("The Adventures of Sherlock Holmes", ((HeaderBarCustom) audios.findViewById(R.id.headerBar)).getTitle().toString());
        for (String name : new String[] {"A Scandal in Bohemia", "The Red-Headed League", "A Case of Identity"}) {
            // The name is the failure message, so a failed assertion shows which audio is missing.
            assertNotNull(name, UiActions.findText(rows, name));
        }
    }
}
