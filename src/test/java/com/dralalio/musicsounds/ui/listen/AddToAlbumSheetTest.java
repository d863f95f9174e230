package com.dralalio.musicsounds.ui.listen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.AddToAlbumListener;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomFavoritePlayListFragment;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomFavoritePlayListFragmentStarter;
import com.dralalio.musicsounds.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The add-to-album sheet (opened by the player), with the seed user logged in. */
@RunWith(RobolectricTestRunner.class)
public class AddToAlbumSheetTest extends ListenTestBase {
    @Test
    public void addToAlbumSheetAddsCreatesAndDeletes() {
        backend.loginAsSeedUser();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openSheet();
        UiWait.until("albums", () -> rowText(list, 0, R.id.tvName).equals("Evening listening"));
        row(list, 0).performClick();
        UiWait.until("audio added", () -> Store.strList(album("Evening listening"), "audio_ids").contains("11"));

        RecyclerView again = openSheet();
        ((View) again.getParent()).findViewById(R.id.tvCreateAlbum).performClick();
        View name = dialog("com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog");
        ((EditText) name.findViewById(R.id.edtAlbumName)).setText("Favourites");
        name.findViewById(R.id.tvOK).performClick();
        UiWait.until("album created", () -> album("Favourites") != null && again.getAdapter().getItemCount() == 2);
        assertEquals(List.of("11"), Store.strList(album("Favourites"), "audio_ids"));

        row(again, 0).findViewById(R.id.flDelete).performClick();
        confirm();
        UiWait.until("album deleted", () -> album("Favourites") == null && again.getAdapter().getItemCount() == 1);
    }

    /** The add-to-album sheet for audio 11, opened over the screen as the player opens it. */
    private RecyclerView openSheet() {
        UiWait.until("no sheet open", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(BottomFavoritePlayListFragment.class.getName()) == null);
        BottomFavoritePlayListFragment sheet = BottomFavoritePlayListFragmentStarter.newInstance(11);
        sheet.setListener(new AddToAlbumListener(activity, sheet));
        activity.addFragment(sheet, R.id.rlContainer);
        UiWait.until("sheet", () -> sheet.isResumed());
        return sheet.requireView().findViewById(R.id.recyclerView);
    }
}
