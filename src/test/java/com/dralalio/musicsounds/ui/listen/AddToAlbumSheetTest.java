/*
 * Logs the seed user in through the listen test base, opens the listen tab's second page, and taps
 * the first liked audio. The started intent is used to build the player by hand, and the player is
 * made the front screen so the base's fragment and dialog helpers search there. The test then taps
 * the first album in the add-to-album sheet and checks in the backend store that audio "9" was
 * added and the sheet closed. It reopens the sheet, creates "Favourites" through the create dialog
 * and expects it to hold only that audio. Finally it deletes that album through the confirm
 * dialog.
 */
package com.dralalio.musicsounds.ui.listen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivity;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomFavoritePlayListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The add-to-album sheet, opened from the player's header as a user does, with the seed user logged in. */
@RunWith(RobolectricTestRunner.class)
public class AddToAlbumSheetTest extends ListenTestBase {
    @Test
    public void addToAlbumSheetAddsCreatesAndDeletes() {
        // The player of the liked audio 9 (the seed user's like), opened from the listen tab.
        Fragment likes = openListenTab(1);
        RecyclerView liked = likes.requireView().findViewById(R.id.recyclerView);
        // row() forces a 1080×1920 layout on each poll and returns null until the row is bound, so
        // this waits for the likes to load.
        UiWait.until("liked audio", () -> row(liked, 0) != null);
        row(liked, 0).performClick();
        // Robolectric records the started intent but does not launch it, so the player is built
        // from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        // Without this, sheet(), dialog() and confirm() would search the main screen and never
        // find the player's fragments.
        front = player;

        RecyclerView list = openSheet(player);
        // rowText gives "" until the row exists, so the comparison is safe to poll.
        UiWait.until("albums", () -> rowText(list, 0, R.id.tvName).equals("Evening listening"));
        row(list, 0).performClick();
        // Both conditions are needed: tapping an album adds the audio and dismisses the sheet.
        UiWait.until("audio added and sheet closed", () -> Store.strList(album("Evening listening"), "audio_ids").contains("9")
                && sheet() == null);

        // The sheet was dismissed, so it is opened again to reach its create button.
        RecyclerView again = openSheet(player);
        ((View) again.getParent()).findViewById(R.id.tvCreateAlbum).performClick();
        View name = dialog("com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog");
        ((EditText) name.findViewById(R.id.edtAlbumName)).setText("Favourites");
        name.findViewById(R.id.tvOK).performClick();
        // A count of 2 means the new album is listed next to the existing one. The delete below
        // expects it at row 0.
        UiWait.until("album created", () -> album("Favourites") != null && again.getAdapter().getItemCount() == 2);
        // The new album starts with exactly the audio being played.
        assertEquals(List.of("9"), Store.strList(album("Favourites"), "audio_ids"));

        row(again, 0).findViewById(R.id.flDelete).performClick();
        // Deleting asks for confirmation first; the album stays until OK is tapped.
        confirm();
        UiWait.until("album deleted", () -> album("Favourites") == null && again.getAdapter().getItemCount() == 1);
    }

    /**
     * The sheet is looked up by its class name as tag on the front screen, so it is null when the
     * sheet is not shown.
     */
    private Fragment sheet() {
        return front.getSupportFragmentManager().findFragmentByTag(BottomFavoritePlayListFragment.class.getName());
    }

    /** Taps the player header's add-to-album button; the sheet's album list. */
    private RecyclerView openSheet(AudioPlayerActivity player) {
        player.findViewById(R.id.headerBar).findViewById(R.id.imgRight).performClick();
        // Waits for the sheet to resume so that requireView() below has a view.
        UiWait.until("sheet", () -> sheet() != null && sheet().isResumed());
        return sheet().requireView().findViewById(R.id.recyclerView);
    }
}
