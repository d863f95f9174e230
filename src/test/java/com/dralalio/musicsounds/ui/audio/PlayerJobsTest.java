package com.dralalio.musicsounds.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailFragmentK;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.google.android.exoplayer2.Player;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The player's jobs, run from the main screen against the stand-in backend: a playlist's audio is
 * tapped, the player starts AudioPlayerService, and its controls act on the service's player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /** Opens playlist 1 on the main screen (as a playlist row does) and taps its audio at index. */
    static AudioPlayerActivity openPlayerFromPlaylist(MainActivity main, int index) {
        NavigationHelper.INSTANCE.showPlaylistDetail(main, 1, false);
        ShadowLooper.idleMainLooper();
        PlayListDetailFragmentK detail = (PlayListDetailFragmentK) main.getSupportFragmentManager()
                .findFragmentByTag(PlayListDetailFragmentK.class.getName());
        RecyclerView audios = detail.requireView().findViewById(R.id.recyclerView);
        UiWait.until("the playlist's audios", () -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 3);
        audios.measure(0, 0);
        audios.layout(0, 0, 1000, 2000);
        audios.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
    }

    /** Runs the service the player asked for, as the system would. */
    static AudioPlayerService runService(AudioPlayerActivity player) {
        Intent intent = shadowOf(player).getNextStartedService();
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class, intent).create()
                .startCommand(0, 1).get();
        UiWait.until("the player ready", () -> service.getMPlayer() != null
                && service.getMPlayer().getPlaybackState() == Player.STATE_READY);
        return service;
    }

    private static void click(AudioPlayerActivity player, int id) {
        player.mPlayerController.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappedAudioPlaysAndTheControlsActOnTheService() {
        backend.loginAsSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioPlayerActivity player = openPlayerFromPlaylist(main, 0);
        AudioPlayerService service = runService(player);

        assertEquals(3, service.getMPlayer().getCurrentTimeline().getWindowCount());
        assertTrue(service.getMPlayer().getPlayWhenReady());
        UiWait.until("the player notification", () -> shadowOf((NotificationManager) main
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .anyMatch(n -> "Chapter 1: A truth universally acknowledged".equals(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)))));
        assertEquals("Chapter 1: A truth universally acknowledged", ((TextView) player.mHeaderBar.findViewById(R.id.tvTitle)).getText().toString());

        click(player, R.id.imgPlay);
        assertFalse(service.getMPlayer().getPlayWhenReady());
        click(player, R.id.imgPlay);
        assertTrue(service.getMPlayer().getPlayWhenReady());

        click(player, R.id.btnSpeed);
        assertEquals(1.25f, service.getMPlayer().getPlaybackParameters().speed, 0.001f);

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        UiWait.until("some playing", () -> service.getMPlayer().getCurrentPosition() >= 1500);
        click(player, R.id.ivPrevious15s);
        UiWait.until("the 15 s seek back", () -> service.getMPlayer().getCurrentPosition() < 1000);

        click(player, R.id.flNextWrapper);
        UiWait.until("the next audio", () -> service.getMPlayer().getCurrentWindowIndex() == 1);
        UiWait.until("the listening time at the stand-in", () -> backend.server().requests().stream()
                .anyMatch(r -> r.path.startsWith("/v1/audios/listening")));

        click(player, R.id.btnTimer);
        // The timer sheet: the second choice (5 minutes), then agree.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.recyclerView);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.findViewById(R.id.tvAgree).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        assertTrue(service.getMPlayer().getPlayWhenReady());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(service.getMPlayer().getPlayWhenReady());
    }
}
