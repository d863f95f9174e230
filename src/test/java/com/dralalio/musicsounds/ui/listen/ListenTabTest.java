/*
 * Robolectric tests for the listen tab's albums, likes, downloads and marked playlists, built on
 * ListenTestBase's helpers. Each test seeds data first, in the stub server's store or, for
 * downloads, in the local Room database, then opens a tab and acts through clicks. Waits use
 * UiWait.until on conditions that join what a list shows with what the store or database holds, so
 * a step passes only when both agree. download, refresh and requested are local helpers that seed
 * downloads, pull a list and search sent request bodies.
 */
package com.dralalio.musicsounds.ui.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databases.AppDatabase;
import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.stub.StubServer;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivity;
import com.dralalio.musicsounds.ui.listen.tab_album.AlbumDetailFragment;
import com.dralalio.musicsounds.ui.listen.tab_album.AudioSearchFragment;
import com.dralalio.musicsounds.ui.listen.tab_album.CreateAlbumFragment;
import com.dralalio.musicsounds.ui.listen.tab_download.DownloadPlaylistDetailFragment;
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivity;
import com.dralalio.musicsounds.ui.welcome.gift.GiftActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The listen tab's jobs, driven from the main screen with the seed user logged in. */
@RunWith(RobolectricTestRunner.class)
public class ListenTabTest extends ListenTestBase {
    @Test
    public void albumsAreListedCreatedRenamedAndDeleted() {
        // The seed user last listened to audio 5 (then 1 and 8, which the seed album holds).
        JsonObject listening = new JsonObject();
        listening.addProperty("user_id", 1);
        listening.addProperty("audio_id", 5);
        listening.addProperty("created_at", "2026-03-14 07:30:00");
        listening.addProperty("updated_at", "2026-03-14 07:30:00");
        // Stored before the tab opens, so the listening history the pickers show includes audio 5.
        backend.server().store().insert("listenings", listening);
        Fragment albums = openListenTab(0);
        RecyclerView list = albums.requireView().findViewById(R.id.mEndlessRecyclerView);
        UiWait.until("seed album", () -> rowText(list, 0, R.id.tvName).equals("Evening listening"));

        // A blank name (spaces only) is refused: the dialog stays; a name opens the audio picker.
        albums.requireView().findViewById(R.id.tvCreateAlbum).performClick();
        // The dialog is found by its class name.
        View dialog = dialog("com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog");
        ((EditText) dialog.findViewById(R.id.edtAlbumName)).setText("   ");
        dialog.findViewById(R.id.tvOK).performClick();
        // The spaces-only name is refused, so the same dialog is still on screen.
        assertTrue(dialog.isShown());
        ((EditText) dialog.findViewById(R.id.edtAlbumName)).setText("Road trip");
        dialog.findViewById(R.id.tvOK).performClick();
        Fragment create = pushed(CreateAlbumFragment.class);
        // Picked through search: "sherlock" finds audio 11; Done saves the album with it.
        create.requireView().findViewById(R.id.tvSearch).performClick();
        Fragment search = pushed(AudioSearchFragment.class);
        EditText field = search.requireView().findViewById(R.id.edtSearch);
        // The field is focused before the query is typed, as with a user typing.
        field.requestFocus();
        field.setText("sherlock");
        RecyclerView found = search.requireView().findViewById(R.id.mEndlessRecyclerView);
        UiWait.until("search results", () -> row(found, 0) != null);
        // Ticks the first search result, audio 11, for the new album.
        row(found, 0).findViewById(R.id.flAddWrapper).performClick();
        search.requireView().findViewById(R.id.tvDone).performClick();
        // Two rows: the seed album and the new one.
        UiWait.until("new album", () -> album("Road trip") != null && list.getAdapter().getItemCount() == 2);
        // The store keeps the new album's audio ids; here only audio 11.
        assertEquals(List.of("11"), Store.strList(album("Road trip"), "audio_ids"));

        // The detail lists the album's audios; rename, delete an audio after confirmation.
        row(list, 1).performClick();
        Fragment detail = pushed(AlbumDetailFragment.class);
        RecyclerView audios = detail.requireView().findViewById(R.id.rv_data);
        // The seed album holds audios 1 and 8.
        UiWait.until("album audios", () -> audios.getAdapter().getItemCount() == 2);
        detail.requireView().findViewById(R.id.imgEditName).performClick();
        View rename = dialog("com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog");
        ((EditText) rename.findViewById(R.id.edtAlbumName)).setText("Evenings");
        rename.findViewById(R.id.tvOK).performClick();
        // The rename is checked in the store, not only on screen.
        UiWait.until("renamed", () -> album("Evenings") != null);
        // Add audios: the picker shows the album's audios chosen; audio 5 is ticked and added.
        detail.requireView().findViewById(R.id.tvAddAudio).performClick();
        Fragment add = pushed(CreateAlbumFragment.class);
        RecyclerView history = add.requireView().findViewById(R.id.rvAlbums);
        // Three history rows: audio 5, the latest, then 1 and 8.
        UiWait.until("history audios", () -> row(history, 2) != null);
        // Row 0 is audio 5, the most recent listening.
        row(history, 0).findViewById(R.id.flAddWrapper).performClick();
        add.requireView().findViewById(R.id.tvRight).performClick();
        UiWait.until("audio added", () -> audios.getAdapter().getItemCount() == 3);
        // The added audio goes after the album's two: 1, 8, then 5.
        assertEquals(List.of("1", "8", "5"), Store.strList(album("Evenings"), "audio_ids"));
        // Deleting shows a confirmation; confirm accepts it.
        row(audios, 0).findViewById(R.id.flDelete).performClick();
        confirm();
        UiWait.until("audio removed", () -> Store.strList(album("Evenings"), "audio_ids").size() == 2
                && audios.getAdapter().getItemCount() == 2);

        // Back on the list, the album is deleted after confirmation.
        activity.onBackPressed();
        // The count is taken first so the wait can expect one row fewer.
        int before = list.getAdapter().getItemCount();
        row(list, 0).findViewById(R.id.flDelete).performClick();
        confirm();
        // The store must also hold only one album of user 1 afterwards.
        UiWait.until("album deleted", () -> list.getAdapter().getItemCount() == before - 1
                && backend.server().store().where("favorite_playlists", o -> Store.num(o, "user_id") == 1).size() == 1);
    }

    @Test
    public void albumDetailAsksForEachPageOnce() {
        // The seed album holds 25 audios: the detail shows 20, and the bottom of the scroll asks
        // for the rest once, however often it is reached while that page is on its way.
        JsonArray ids = new JsonArray();
        // Ids 1 to 25 replace the seed album's audios: one full page of 20 and 5 left.
        for (int id = 1; id <= 25; id++) ids.add(id);
        album("Evening listening").add("audio_ids", ids);
        Fragment albums = openListenTab(0);
        RecyclerView list = albums.requireView().findViewById(R.id.mEndlessRecyclerView);
        UiWait.until("seed album", () -> row(list, 0) != null);
        row(list, 0).performClick();
        Fragment detail = pushed(AlbumDetailFragment.class);
        RecyclerView audios = detail.requireView().findViewById(R.id.rv_data);
        UiWait.until("the first page", () -> audios.getAdapter().getItemCount() == 20);
        ShadowLooper.idleMainLooper();
        NestedScrollView scroll = detail.requireView().findViewById(R.id.nestedScrollView);
        // The scroll's bottom is the content height less the view's own height; it must be
        // positive for the scrolls below to reach it.
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        assertTrue(bottom > 0);
        // Each request is sent before the next scroll; its answer waits for the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // Reaches the bottom, leaves it by one pixel and reaches it again, so the next page is
            // asked for twice while the first request is still open.
            scroll.scrollTo(0, bottom);
            scroll.scrollTo(0, bottom - 1);
            scroll.scrollTo(0, bottom);
        } finally {
            // Restores the normal schedulers even if a scroll throws, so other tests are
            // unaffected.
            RxJavaPlugins.reset();
        }
        // Exactly one request may ask for the album's audios at offset 20.
        assertEquals(1, backend.server().requests().stream()
                .filter(r -> r.body.contains("favorite_playlist") && r.body.contains("offset:20")).count());
        // The second page adds the 5 remaining audios: 20 + 5 = 25.
        UiWait.until("the rest", () -> audios.getAdapter().getItemCount() == 25);
    }

    @Test
    public void likedAudiosAreUnlikedOneByOneOrTogether() {
        like(10);
        like(12);
        Fragment likes = openListenTab(1);
        RecyclerView list = likes.requireView().findViewById(R.id.recyclerView);
        // Two new likes and the one already seeded make three rows.
        UiWait.until("liked audios", () -> list.getAdapter().getItemCount() == 3 && row(list, 2) != null);
        // Cancel keeps the like; OK unlikes it.
        row(list, 0).findViewById(R.id.flDelete).performClick();
        // Cancel closes the confirmation and keeps the like.
        dialog(CONFIRM).findViewById(R.id.tvCancel).performClick();
        afterThrottle();
        row(list, 0).findViewById(R.id.flDelete).performClick();
        confirm();
        // After OK, two likes remain in the store and in the list.
        UiWait.until("unliked", () -> likes().size() == 2 && list.getAdapter().getItemCount() == 2);
        // Delete mode: both chosen, then removed together.
        likes.requireView().findViewById(R.id.tvDeleteAll).performClick();
        // In delete mode each row's check box chooses it.
        row(list, 0).findViewById(R.id.cbDelete).performClick();
        row(list, 1).findViewById(R.id.cbDelete).performClick();
        likes.requireView().findViewById(R.id.tvComplete).performClick();
        confirm();
        UiWait.until("all unliked", () -> likes().isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void markedPlaylistIsUnmarkedAfterConfirmation() {
        // Marks playlist 21 for the seed user before the tab opens.
        JsonObject mark = new JsonObject();
        mark.addProperty("user_id", 1);
        mark.addProperty("playlist_id", 21);
        mark.addProperty("created_at", "2026-03-13 20:00:00");
        backend.server().store().insert("listennotes_marks", mark);
        Fragment marked = openListenTab(3);
        // The tab's QR icon opens the code scanner.
        listen.requireView().findViewById(R.id.ivQrCodeScan).performClick();
        // The scanner is started for a result, so it is read from the started-for-result queue.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        RecyclerView list = marked.requireView().findViewById(R.id.recyclerView);
        UiWait.until("marked playlist", () -> row(list, 0) != null);
        // Its button reads as marked.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvCancelSubscribed).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvSubscribe).getVisibility());
        row(list, 0).findViewById(R.id.subscribeViewHistory).performClick();
        confirm();
        // Confirming removes the mark from the store.
        UiWait.until("mark cancelled", () -> backend.server().store().all("listennotes_marks").isEmpty());
    }

    @Test
    public void downloadsAreListedDeletedAndVipAudiosNeedVip() {
        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Playlist 3 is free with audios 7, 8 and 9; playlist 5 is VIP with audio 13.
        download(db, 3, "free", 7, 8, 9);
        download(db, 5, "vip", 13);
        Fragment downloads = openListenTab(2);
        // The downloads tab holds its own pager; page 0 lists downloaded playlists.
        Fragment playlists = page(downloads.getChildFragmentManager(), 0);
        RecyclerView list = playlists.requireView().findViewById(R.id.recyclerView);
        UiWait.until("downloaded playlists", () -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null);
        // Sizes are kept in KB: three audios of 1000 KB.
        assertEquals("2.9 MB", rowText(list, 0, R.id.tvSize));

        row(list, 0).performClick();
        Fragment detail = pushed(DownloadPlaylistDetailFragment.class);
        RecyclerView audios = detail.requireView().findViewById(R.id.recyclerView);
        UiWait.until("downloaded audios", () -> audios.getAdapter().getItemCount() == 3 && row(audios, 2) != null);
        assertEquals("1000 KB", rowText(audios, 0, R.id.tvSize));
        // The audio that plays is not deleted; another one is, after confirmation.
        PrefsHelper.savePlayingAudio(new Audio("7"));
        row(audios, 0).findViewById(R.id.flDelete).performClick();
        // The refusal is an announcement dialog; its positive button only closes it.
        dialog("com.dralalio.musicsounds.ui.dialogs.AnnouncementDialog").findViewById(R.id.tvPositive).performClick();
        afterThrottle();
        row(audios, 1).findViewById(R.id.flDelete).performClick();
        confirm();
        // Audio 8 goes from the list and from the database.
        UiWait.until("one deleted", () -> audios.getAdapter().getItemCount() == 2
                && db.audioDownloadDao().loadAudioDownloadById(8) == null);
        // All the rest: delete mode, select all, done; the playlist goes with its last audios.
        PrefsHelper.savePlayingAudio(null);
        detail.requireView().findViewById(R.id.tvDeleteAll).performClick();
        detail.requireView().findViewById(R.id.llSelectAll).performClick();
        detail.requireView().findViewById(R.id.tvComplete).performClick();
        confirm();
        // With its last audios gone, playlist 3 leaves the database and the list, leaving only the
        // VIP one.
        UiWait.until("all deleted", () -> audios.getAdapter().getItemCount() == 0
                && db.playlistDownloadDao().loadPlaylistDownloadById(3) == null && list.getAdapter().getItemCount() == 1);

        // A VIP playlist's audio is not played for a free user: the dialog leads to the VIP offers.
        activity.onBackPressed();
        // Row 0 is now the VIP playlist 5.
        row(list, 0).performClick();
        Fragment vip = pushed(DownloadPlaylistDetailFragment.class);
        RecyclerView vipAudios = vip.requireView().findViewById(R.id.recyclerView);
        UiWait.until("vip audio", () -> row(vipAudios, 0) != null);
        row(vipAudios, 0).performClick();
        // Confirming the VIP dialog opens the gift screen.
        confirm();
        assertEquals(GiftActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A VIP user plays it.
        User user = PrefsHelper.currentUser();
        // The saved user becomes VIP, so the same tap now plays the audio.
        user.setPromotion("vip");
        PrefsHelper.saveUser(user);
        afterThrottle();
        row(vipAudios, 0).performClick();
        // Peek waits without taking the intent, so the next line can still read it.
        UiWait.until("player", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AudioPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Saves one playlist of the given level with a total size of 1000 KB per audio, and one 1000
     * KB audio per id, each with its id as its order.
     */
    private static void download(AppDatabase db, int playlistId, String level, int... audioIds) {
        PlaylistDownload playlist = new PlaylistDownload();
        playlist.setId(playlistId);
        playlist.setName("Playlist " + playlistId);
        playlist.setLevel(level);
        playlist.setCategoryOneCode("podcast");
        playlist.setAudiosCount(audioIds.length);
        playlist.setTotalSize(1000L * audioIds.length);
        db.playlistDownloadDao().insert(playlist);
        for (int id : audioIds) {
            AudioDownload audio = new AudioDownload();
            audio.setId(id);
            audio.setName("Audio " + id);
            audio.setPlaylistId(playlistId);
            audio.setOrder(id);
            audio.setSize(1000);
            db.audioDownloadDao().insert(audio);
        }
    }

    @Test
    public void listsPageByOffsetRefreshFromZeroAndPicksHoldEachAudioOnce() {
        // 24 extra albums and the seed album make 25.
        for (int i = 0; i < 24; i++) {
            JsonObject album = new JsonObject();
            album.addProperty("user_id", 1);
            album.addProperty("name", "Album " + i);
            album.add("audio_ids", new com.google.gson.JsonArray());
            album.addProperty("created_at", "2026-03-01 00:00:00");
            backend.server().store().insert("favorite_playlists", album);
        }
        // 20 likes, ids 20 to 39, join the seed like: 21 in all.
        for (int id = 20; id < 40; id++) {
            like(id);
        }
        Fragment albums = openListenTab(0);
        RecyclerView list = albums.requireView().findViewById(R.id.mEndlessRecyclerView);
        UiWait.until("first page", () -> list.getAdapter().getItemCount() == 20 && row(list, 0) != null);
        // A scroll far past the end reaches the bottom of the first page.
        list.scrollBy(0, 100_000);
        // The second page brings the other 5: 20 + 5 = 25.
        UiWait.until("second page", () -> list.getAdapter().getItemCount() == 25);
        assertTrue(requested("favorite_playlists(offset:20,limit:20)"));
        // Pull-to-refresh starts again at offset 0 and replaces the rows.
        refresh(albums.requireView().findViewById(R.id.mPullRefreshLayout));
        // The refresh loads from offset 0 again and keeps only that page of 20.
        UiWait.until("albums refreshed", () -> list.getAdapter().getItemCount() == 20);

        // Tick, untick, tick one history audio, tick and untick another: the album gets the first once.
        albums.requireView().findViewById(R.id.tvCreateAlbum).performClick();
        View dialog = dialog("com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog");
        ((EditText) dialog.findViewById(R.id.edtAlbumName)).setText("Once");
        dialog.findViewById(R.id.tvOK).performClick();
        Fragment create = pushed(CreateAlbumFragment.class);
        RecyclerView history = create.requireView().findViewById(R.id.rvAlbums);
        UiWait.until("history audios", () -> row(history, 1) != null);
        // Row 0 is ticked, unticked and ticked; row 1 is ticked and unticked, so only row 0 stays
        // chosen.
        for (int tap : new int[] {0, 0, 0, 1, 1}) {
            row(history, tap).findViewById(R.id.flAddWrapper).performClick();
        }
        View done = create.requireView().findViewById(R.id.tvRight);
        // Done must be showing with a choice made.
        assertTrue(done.isShown());
        done.performClick();
        UiWait.until("album once", () -> album("Once") != null);
        // The first audio is stored once, however often it was tapped.
        assertEquals(1, Store.strList(album("Once"), "audio_ids").size());

        // Liked audios page the same way: 21 likes are 20 then 1; a refresh replaces them.
        Fragment likes = tab(1);
        RecyclerView liked = likes.requireView().findViewById(R.id.recyclerView);
        UiWait.until("first page of likes", () -> liked.getAdapter().getItemCount() == 20 && row(liked, 0) != null);
        liked.scrollBy(0, 100_000);
        // The second page of likes holds the one left: 20 + 1 = 21.
        UiWait.until("second page of likes", () -> liked.getAdapter().getItemCount() == 21);
        assertTrue(requested("like_audios(offset:20,limit:20)"));
        refresh(likes.requireView().findViewById(R.id.pullRefreshLayout));
        // As with albums, a refresh keeps only the first 20.
        UiWait.until("likes refreshed", () -> liked.getAdapter().getItemCount() == 20);
    }

    /** A pull on the list; the screens reload a second after it. */
    private static void refresh(SwipeRefreshLayout layout) {
        UiActions.pullToRefresh(layout);
        // Advances the looper by a second so the delayed reload runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private boolean requested(String text) {
        for (StubServer.Request request : backend.server().requests()) {
            // Requests without a body are skipped; any body containing the text counts.
            if (request.body != null && request.body.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
