/*
 * Drives the audio player end to end under Robolectric. MainActivity opens playlist 1 and a tapped
 * row starts AudioPlayerActivity. The service that activity asks for is then built and started by
 * hand from the recorded intent, because Robolectric records started activities and services but
 * runs neither. Each test acts through views and checks the service's player, the backend's
 * recorded requests and store, the Room database or the notification manager. The helpers must be
 * used in order, openPlayerFromPlaylist before runService; timers are checked by advancing the
 * main looper's clock, while network results are awaited with UiWait.
 */
package com.dralalio.musicsounds.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dralalio.musicsounds.databases.AppDatabase;
import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomFavoritePlayListFragment;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomPlayListFragment;
import com.dralalio.musicsounds.ui.audio.download.DownloadService;
import com.dralalio.musicsounds.ui.audio.download.NotificationUtils;
import com.dralalio.musicsounds.ui.audio.driver.DriverAudioPlayerActivity;
import com.dralalio.musicsounds.ui.comment.CommentActivity;
import com.dralalio.musicsounds.ui.listen.tab_download.DownloadPlaylistDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.File;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailFragmentK;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.google.android.exoplayer2.Player;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The player's jobs, run from the main screen against the stand-in backend: a playlist's
 * audio is tapped, the player starts AudioPlayerService, and its controls act on the service's player;
 * comments; a download played from its file; the queue, the add-to-album sheet and driver mode; and
 * the sleep timer's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * Each test gets a fresh backend with seed data; the tests that need a user call
     * loginAsSeedUser before opening any screen.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /** Opens playlist 1 on the main screen (as a playlist row does) and taps its audio at index. */
    static AudioPlayerActivity openPlayerFromPlaylist(MainActivity main, int index) {
        // Shows playlist 1's detail the way a playlist row does, and the fragment is then found by
        // its class name, which serves as its tag.
        NavigationHelper.INSTANCE.showPlaylistDetail(main, 1, false);
        ShadowLooper.idleMainLooper();
        PlayListDetailFragmentK detail = (PlayListDetailFragmentK) main.getSupportFragmentManager()
                .findFragmentByTag(PlayListDetailFragmentK.class.getName());
        RecyclerView audios = detail.requireView().findViewById(R.id.recyclerView);
        // The adapter stays null until the fragment's data arrives, so the wait checks for it
        // before expecting playlist 1's three audios.
        UiWait.until("the playlist's audios", () -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 3);
        // A list that was never laid out in a window has no view holders; measuring (0 is an
        // unspecified spec) and laying it out creates the rows, so the one at index can be
        // clicked.
        audios.measure(0, 0);
        audios.layout(0, 0, 1000, 2000);
        audios.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Robolectric only records the activity the tap started, and building the activity from
        // that intent is what actually opens the player.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
    }

    /** Runs the service the player asked for, as the system would. */
    static AudioPlayerService runService(AudioPlayerActivity player) {
        Intent intent = shadowOf(player).getNextStartedService();
        // create then startCommand runs onCreate and onStartCommand in the order the system would.
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class, intent).create()
                .startCommand(0, 1).get();
        // Waits for STATE_READY so that the timeline, speed and position checks in the callers all
        // see a prepared player.
        UiWait.until("the player ready", () -> service.getMPlayer() != null
                && service.getMPlayer().getPlaybackState() == Player.STATE_READY);
        return service;
    }

    private static void click(AudioPlayerActivity player, int id) {
        // Idling after the click lets any work the control posted run before the caller asserts.
        player.mPlayerController.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappedAudioPlaysAndTheControlsActOnTheService() {
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioPlayerActivity player = openPlayerFromPlaylist(main, 0);
        AudioPlayerService service = runService(player);

        // All three of the playlist's audios are queued as timeline windows, not only the tapped
        // one.
        assertEquals(3, service.getMPlayer().getCurrentTimeline().getWindowCount());
        assertTrue(service.getMPlayer().getPlayWhenReady());
        // The service posts its notification some time after starting, so the test polls for one
        // whose title is the playing audio's.
        UiWait.until("the player notification", () -> shadowOf((NotificationManager) main
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .anyMatch(n -> "Chapter 1: A truth universally acknowledged".equals(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)))));
        assertEquals("Chapter 1: A truth universally acknowledged", ((TextView) player.mHeaderBar.findViewById(R.id.tvTitle)).getText().toString());

        // imgPlay toggles playback: the first tap pauses and the second resumes.
        click(player, R.id.imgPlay);
        assertFalse(service.getMPlayer().getPlayWhenReady());
        click(player, R.id.imgPlay);
        assertTrue(service.getMPlayer().getPlayWhenReady());

        click(player, R.id.btnSpeed);
        assertEquals(1.25f, service.getMPlayer().getPlaybackParameters().speed, 0.001f);

        // Advancing the clock two seconds lets playback pass 1.5 s, so a 15 s seek back can only
        // land near the start, under the 1000 ms bound.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        UiWait.until("some playing", () -> service.getMPlayer().getCurrentPosition() >= 1500);
        click(player, R.id.ivPrevious15s);
        UiWait.until("the 15 s seek back", () -> service.getMPlayer().getCurrentPosition() < 1000);

        // Next moves to window 1, the playlist's second audio.
        click(player, R.id.flNextWrapper);
        UiWait.until("the next audio", () -> service.getMPlayer().getCurrentWindowIndex() == 1);
        // The screen follows: the next audio's description, its playlist and the playlist's saved count.
        RecyclerView info = player.findViewById(R.id.recyclerView);
        // The info list's first row is bound again for the new audio. row returns null until that
        // happens, and text turns null into an empty string, so the poll keeps going instead of
        // throwing.
        UiWait.until("the next audio's playlist", () -> "Pride and Prejudice".equals(text(row(info, 0), R.id.tvPlayListName))
                && "37 saved".equals(text(row(info, 0), R.id.tvSubscriber))
                && "Pride and Prejudice - Chapter 2: Mr Bennet's visit".equals(text(row(info, 0), R.id.tvPlayListDescription)));
        // Listening time reaches the backend on this path after the switch, and one matching
        // recorded request is enough for the test.
        UiWait.until("the listening time at the stand-in", () -> backend.server().requests().stream()
                .anyMatch(r -> r.path.startsWith("/v1/audios/listening")));

        click(player, R.id.btnTimer);
        // The timer sheet: the second choice (5 minutes), then agree.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        // Position 1 is the five-minute choice, as the chooseTimer doc lists them.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.findViewById(R.id.tvAgree).performClick();
        // Four simulated minutes stay inside the five-minute timer, so playback must still be on.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        assertTrue(service.getMPlayer().getPlayWhenReady());
        // Another 61 seconds, about 5 minutes 1 second in all, pass the five-minute mark, and the
        // timer pauses the player.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(service.getMPlayer().getPlayWhenReady());
    }

    /** The row at the position once the list has laid it out (null until then). */
    static View row(RecyclerView list, int position) {
        // Lays the list out at a fixed 1080x1920 on every call, so rows bound since the last call
        // exist. It does not scroll, unlike UiActions.row, so a row outside the current window
        // stays null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        // Returns an empty string for a missing row, so polling conditions stay false instead of
        // throwing.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the fragment tagged with the type's class name is resumed, then returns it; a
     * fragment that is added but not yet resumed does not count.
     */
    private static Fragment shown(FragmentManager manager, Class<?> type) {
        UiWait.until(type.getSimpleName(), () -> {
            Fragment f = manager.findFragmentByTag(type.getName());
            return f != null && f.isResumed();
        });
        return manager.findFragmentByTag(type.getName());
    }

    /** Row buttons take one tap a second (throttleFirst). */
    private static void afterThrottle() {
        try {
            // Sleeps real time, just over the one-second window, instead of idling the looper, so
            // the throttle's window has truly passed before the next tap.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void commentsShowAreSentAndTheCommentScreenPagesSendsAndLikes() {
        backend.loginAsSeedUser();
        // Audio 1 has two comments in the seed; with 21 more the comment screen has a second page.
        for (int i = 0; i < 21; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("audio_id", 1);
            comment.addProperty("user_id", 2);
            comment.addProperty("content", "Older comment " + i);
            comment.addProperty("like_count", 0);
            // i % 9 + 1 keeps the day a single digit from 1 to 9, so appending it after a zero
            // gives a two-digit day; at i = 9 it wraps back to day 1.
            comment.addProperty("created_at", "2026-02-0" + (i % 9 + 1) + " 10:00:00");
            comment.addProperty("updated_at", "2026-02-0" + (i % 9 + 1) + " 10:00:00");
            // Inserted straight into the backend's store before the screen opens, so the first
            // load already sees the 2 seed comments plus these 21, 23 in all.
            backend.server().store().insert("comments", comment);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioPlayerActivity player = openPlayerFromPlaylist(main, 0);
        RecyclerView rows = player.mRecyclerView;
        // The playlist row, the comment count row, then the comments the audio's detail brings (its
        // query names no page, and the stand-in then sends them all): no "load more".
        UiWait.until("the comments", () -> rows.getAdapter().getItemCount() == 25);
        // 2 header rows plus 23 comments make the 25 rows, and since all of them arrive at once
        // the load-more control stays hidden.
        assertEquals(View.GONE, player.mTvLoadMore.getVisibility());

        player.mEdtComment.setText("A fine first chapter");
        // The player sends a comment through the keyboard's send action rather than a button.
        player.mEdtComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The new comment goes in at position 2, just under the two header rows, making 26 rows.
        UiWait.until("the sent comment shown", () -> rows.getAdapter().getItemCount() == 26
                && "A fine first chapter".equals(text(row(rows, 2), R.id.tvContent)));
        // The store keeps it under user 1, the seed user logged in above, and audio 1.
        assertNotNull(backend.server().store().first("comments", o -> Store.num(o, "user_id") == 1
                && Store.num(o, "audio_id") == 1 && "A fine first chapter".equals(Store.str(o, "content"))));

        // Reply opens the comment screen.
        row(rows, 2).findViewById(R.id.tvReply).performClick();
        ShadowLooper.idleMainLooper();
        // Reply starts CommentActivity, which is built from the recorded intent just as the player
        // was.
        Intent intent = shadowOf(player).getNextStartedActivity();
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The comment screen pages in: 20, then the other 4 at the end of the list.
        UiWait.until("the comment list", () -> list.getAdapter().getItemCount() == 20
                && "A fine first chapter".equals(text(row(list, 0), R.id.tvContent)));
        // scrollNearEnd is used rather than a fling, because 20 rows fit the full window where a
        // fling moves nothing, and the load-more listener reacts only to a scroll.
        UiActions.scrollNearEnd(list);
        // 24 is the 2 seed comments, the 21 inserted ones and the one sent from the player.
        UiWait.until("the next comments", () -> list.getAdapter().getItemCount() == 24);
        EditText field = comments.findViewById(R.id.edtComment);
        field.setText("Replying here");
        // This screen sends with tvSend, whereas the player used the editor action.
        comments.findViewById(R.id.tvSend).performClick();
        // The reply is shown at the top of the list.
        UiWait.until("the reply shown", () -> "Replying here".equals(text(row(list, 0), R.id.tvContent)));
        JsonObject reply = backend.server().store().first("comments", o -> "Replying here".equals(Store.str(o, "content")));
        assertNotNull(reply);

        // After the reply, row 1 holds the comment sent from the player, and liking it shows a
        // count of 1 on the like button's own text.
        row(list, 1).findViewById(R.id.tvLike).performClick();
        UiWait.until("the like shown", () -> "1".equals(text(row(list, 1), R.id.tvLike)));
        // The like is checked only by the seed user's id, 1.
        assertNotNull(backend.server().store().first("comment_likes", o -> Store.num(o, "user_id") == 1));
    }

    @Test
    public void downloadedAudioIsStoredListedAndPlaysFromTheLocalFile() {
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioPlayerActivity player = openPlayerFromPlaylist(main, 0);
        click(player, R.id.btnDownload);
        Intent download = null;
        // A download click may start more than one service, so the loop takes recorded service
        // intents until it finds DownloadService's or runs out.
        for (Intent started = shadowOf(player).getNextStartedService(); started != null && download == null;
                started = shadowOf(player).getNextStartedService()) {
            if (DownloadService.class.getName().equals(started.getComponent().getClassName())) {
                download = started;
            }
        }
        assertNotNull("the download service started", download);
        // The listen tab's downloads, open while the download runs: nothing downloaded yet.
        main.findViewById(R.id.tvTabLibrary).performClick();
        ShadowLooper.idleMainLooper();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", and
        // position 3 is the page the library tab opens. The same R.id.viewPager id is used again
        // at each nested level below.
        Fragment listen = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        ((TabLayout) listen.requireView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The nested pager creates its page only after the tab is selected, and some time later,
        // hence the wait.
        UiWait.until("the downloads tab", () -> listen.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2") != null);
        Fragment downloads = listen.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        UiWait.until("the downloaded playlists", () -> downloads.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0") != null);
        Fragment playlists = downloads.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        RecyclerView list = playlists.requireView().findViewById(R.id.recyclerView);
        // The list is empty before the service runs, so any row that appears later must come from
        // the finished download.
        assertEquals(0, list.getAdapter().getItemCount());
        // Only now is the recorded DownloadService intent actually run.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);

        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The file is expected in the app's files directory under the name Audio followed by the
        // audio id.
        File file = new File(main.getFilesDir(), "Audio1");
        // Both the playlist row and the audio row must be stored, and the audio must point at
        // playlist 1, before the file is checked.
        UiWait.until("the download stored", () -> db.playlistDownloadDao().loadPlaylistDownloadById(1) != null
                && db.audioDownloadDao().loadAudioDownloadById(1) != null
                && db.audioDownloadDao().loadAudioDownloadById(1).getPlaylistId() == 1);
        assertTrue(file.length() > 0);
        AudioDownload stored = db.audioDownloadDao().loadAudioDownloadById(1);
        assertEquals(file.getPath(), stored.getAudioFilePath());
        // The download's notification (on its own channel) is taken down once the download is complete.
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download notifies on its own channel, which must exist even though the notification
        // itself is gone once the download completes.
        assertNotNull(notifications.getNotificationChannel(NotificationUtils.CHANNEL_ID));
        UiWait.until("the download notification done", () -> shadowOf(notifications).getAllNotifications().isEmpty());
        // At least one recorded request body mentions "download", so the backend was told about
        // it.
        assertTrue(backend.server().requests().stream().anyMatch(r -> r.body != null && r.body.contains("download")));

        // The downloads list follows the database: the playlist with its saved total; a tap plays it from the file.
        UiWait.until("the downloaded playlist", () -> row(list, 0) != null
                && db.playlistDownloadDao().loadPlaylistDownloadById(1).getTotalSize() == stored.getSize()
                && ((TextView) row(list, 0).findViewById(R.id.tvSize)).getText().toString()
                .equals(CommonUtil.convertFileSize2String(stored.getSize())));
        // Tapping the playlist shows DownloadPlaylistDetailFragment on the main screen's fragment
        // manager.
        row(list, 0).performClick();
        Fragment detail = shown(main.getSupportFragmentManager(), DownloadPlaylistDetailFragment.class);
        RecyclerView audios = detail.requireView().findViewById(R.id.recyclerView);
        UiWait.until("the downloaded audio", () -> row(audios, 0) != null);
        row(audios, 0).performClick();
        // peekNextStartedActivity waits without consuming the intent, which the next statement
        // then takes.
        UiWait.until("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        AudioPlayerActivity local = Robolectric.buildActivity(AudioPlayerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AudioPlayerService service = runService(local);
        // The media item's URI is the local file's path, so this playback reads the file and not
        // the backend's audio.
        assertEquals(file.getPath(), service.getMPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void queueJumpsAddToAlbumSheetAndDriverMode() {
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioPlayerActivity player = openPlayerFromPlaylist(main, 0);
        AudioPlayerService service = runService(player);

        // The queue lists the three audios and jumps to the chosen one.
        click(player, R.id.btnList);
        // btnList opens the queue sheet, which is looked up by its class name.
        Fragment queue = shown(player.getSupportFragmentManager(), BottomPlayListFragment.class);
        RecyclerView queued = queue.requireView().findViewById(R.id.recyclerView);
        // Waits for both the count and a laid-out row 2 before its name can be read.
        UiWait.until("the queue", () -> queued.getAdapter().getItemCount() == 3 && row(queued, 2) != null);
        assertEquals("Chapter 3: The Meryton ball", text(row(queued, 2), R.id.tvName));
        row(queued, 2).performClick();
        UiWait.until("the chosen audio", () -> service.getMPlayer().getCurrentWindowIndex() == 2);
        // Choosing an audio also closes the sheet, which leaves the fragment manager.
        UiWait.until("the queue closed", () -> player.getSupportFragmentManager()
                .findFragmentByTag(BottomPlayListFragment.class.getName()) == null);

        // The add-to-album sheet: a tapped album gets the audio that plays.
        player.mHeaderBar.findViewById(R.id.imgRight).performClick();
        // imgRight opens the add-to-album sheet.
        Fragment sheet = shown(player.getSupportFragmentManager(), BottomFavoritePlayListFragment.class);
        RecyclerView albums = sheet.requireView().findViewById(R.id.recyclerView);
        UiWait.until("the albums", () -> "Evening listening".equals(text(row(albums, 0), R.id.tvName)));
        // Waits out the row throttle so this tap is not dropped.
        afterThrottle();
        row(albums, 0).performClick();
        // Audio 3, playing since the queue jump, must now appear in album 1's audio_ids in the
        // store.
        UiWait.until("the audio in the album", () -> Store.strList(backend.server().store()
                .byId("favorite_playlists", 1), "audio_ids").contains("3"));

        // Driver mode shows the audio with its large controls, which act on the service's player.
        player.mHeaderBar.findViewById(R.id.imgRightSecond).performClick();
        // Driver mode is a separate activity, built from the intent that imgRightSecond recorded.
        DriverAudioPlayerActivity driver = Robolectric.buildActivity(DriverAudioPlayerActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        TextView name = driver.findViewById(R.id.tvName);
        UiWait.until("the driver screen", () -> "Chapter 3: The Meryton ball".equals(name.getText().toString()));
        // The driver screen's own play button pauses the same service player.
        driver.findViewById(R.id.playerController).findViewById(R.id.imgPlay).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(service.getMPlayer().getPlayWhenReady());
    }

    /** Chooses the sleep timer's row at index (0 off, 1 five minutes, 2 fifteen ...) and agrees. */
    private static void chooseTimer(AudioPlayerActivity player, int index) {
        // Opens the sheet, takes the latest dialog, and lets row lay out the choices before one is
        // clicked.
        click(player, R.id.btnTimer);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.recyclerView);
        row(choices, index).performClick();
        sheet.findViewById(R.id.tvAgree).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewSleepTimerReplacesTheLastAndOffCancelsIt() {
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioPlayerActivity player = openPlayerFromPlaylist(main, 0);
        AudioPlayerService service = runService(player);

        // Picking 5 and then 15 minutes: if the first timer were still live, it would pause
        // playback at the 5-minute mark.
        chooseTimer(player, 1);
        chooseTimer(player, 2);
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        assertTrue("the 5-minute timer was replaced", service.getMPlayer().getPlayWhenReady());
        // 16 minutes in all passes the 15-minute mark, so the second timer pauses the player.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertFalse("the 15-minute timer paused", service.getMPlayer().getPlayWhenReady());

        // Resumes playback so the off case starts from a playing player.
        click(player, R.id.imgPlay);
        assertTrue(service.getMPlayer().getPlayWhenReady());
        chooseTimer(player, 1);
        // Row 0 is off: the timer button loses its selected state, and 6 minutes then pass the
        // five-minute mark set just before without any pause.
        chooseTimer(player, 0);
        assertFalse(player.mPlayerController.findViewById(R.id.btnTimer).isSelected());
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        assertTrue("off cancelled the timer", service.getMPlayer().getPlayWhenReady());
    }
}
