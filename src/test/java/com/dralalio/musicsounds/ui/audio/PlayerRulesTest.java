/*
 * Checks three player rules under Robolectric, with no backend: the media sources AudioUtil builds
 * from a mix of audios, the ticks and finish of CountDownTimer as the paused main looper is idled,
 * and how AudioPlayerAdapter's row count and view types follow the AudioDetail it holds. Each test
 * builds its objects directly and asserts on what they return.
 */
package com.dralalio.musicsounds.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.AudioDetail;
import com.dralalio.musicsounds.model.remote.Comment;
import com.dralalio.musicsounds.util.CountDownTimer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rules the player rests on: which source AudioUtil builds for each kind of audio, the
 * count-down behind the sleep timer, and the rows of AudioPlayerAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {

    /**
     * Builds a bare Audio with an id and type. Each case in the first test then sets the one URL,
     * link or status that decides its source.
     */
    private static Audio audio(String id, String type) {
        Audio audio = new Audio(id);
        audio.setType(type);
        return audio;
    }

    @Test
    public void audioUtilBuildsRadioRssLocalAndStreamSources() {
        Context context = RuntimeEnvironment.getApplication();
        // Type "radio" with a file URL gives an HLS source, while type "rss" with a plain audio
        // URL gives a progressive one.
        Audio radio = audio("1", "radio");
        radio.setAudioFileUrl("http://radio.example/live.m3u8");
        Audio rss = audio("2", "rss");
        rss.setAudioUrl("http://feed.example/episode.wav");
        // Two "voiz" audios: one has a link to a file under the app's files directory and plays
        // progressively, the other has an HLS file URL and streams.
        Audio local = audio("3", "voiz");
        local.setAudioLink(context.getFilesDir() + "/Audio3");
        Audio stream = audio("4", "voiz");
        stream.setAudioFileUrl("http://stream.example/4/index.m3u8");
        // Download status 1 with no link or URL set; the size check below shows it yields no
        // source.
        Audio downloadedElsewhere = audio("5", "voiz");
        downloadedElsewhere.setDownloadStatus(1);

        // Sources keep input order with skipped audios dropped, so index 3 is the stream audio at
        // input index 3.
        List<MediaSource> sources = AudioUtil.INSTANCE.getConcatenatingMediaSource(context,
                Arrays.asList(radio, rss, local, stream, downloadedElsewhere), "");

        // The HLS download the tracker does not hold adds nothing.
        assertEquals(4, sources.size());
        assertTrue(sources.get(0) instanceof HlsMediaSource);
        assertTrue(sources.get(1) instanceof ProgressiveMediaSource);
        assertTrue(sources.get(2) instanceof ProgressiveMediaSource);
        assertTrue(sources.get(3) instanceof HlsMediaSource);
        // The streamed source keeps the audio's file URL unchanged as its media item URI.
        assertEquals("http://stream.example/4/index.m3u8",
                sources.get(3).getMediaItem().playbackProperties.uri.toString());

        // A skipped entry before a streamed or stored audio leaves no gap to insert into.
        sources = AudioUtil.INSTANCE.getConcatenatingMediaSource(context,
                Arrays.asList(null, downloadedElsewhere, stream, local), "");
        // Both the null and the status-1 entry yield nothing, so the stream lands at 0 and the
        // local file at 1.
        assertEquals(2, sources.size());
        assertTrue(sources.get(0) instanceof HlsMediaSource);
        assertTrue(sources.get(1) instanceof ProgressiveMediaSource);
    }

    @Test
    public void countDownTicksEachUnitThenFinishesOnceAndCancelStopsIt() {
        List<Long> ticks = new ArrayList<>();
        // A one-element array lets the anonymous timer add to a count that the test reads
        // afterwards.
        int[] finished = {0};
        // Three one-second units. The tick values below count down from 2, so no tick reports 3 or
        // 0.
        CountDownTimer timer = new CountDownTimer(3, TimeUnit.SECONDS) {
            @Override
            public void onTick(long tickValue) {
                ticks.add(tickValue);
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        };
        timer.start();
        // The main looper only runs posted work as time is idled: after 2 seconds only ticks 2 and
        // 1 have fired.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(2L, 1L), ticks);
        assertEquals(0, finished[0]);
        // Idling past the 3-second end runs onFinish exactly once, even with 2 spare seconds.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, finished[0]);

        // Cancelling right after a restart drops the pending callbacks, so the finish count stays
        // 1 after 5 more seconds.
        timer.start();
        timer.cancel();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, finished[0]);
    }

    @Test
    public void adapterRowsAreInfoCountThenComments() {
        AudioDetail detail = new AudioDetail();
        detail.setType("voiz");
        // With no comments a "voiz" detail gives 2 rows: view type 0 first, then type 1.
        AudioPlayerAdapter adapter = new AudioPlayerAdapter(RuntimeEnvironment.getApplication(), detail);
        assertEquals(2, adapter.getItemCount());
        // The adapter reads the same detail object on each call, so adding three comments makes 2
        // + 3 = 5 rows, with type 2 from row 2 on.
        detail.setComments(new ArrayList<>(Arrays.asList(new Comment(), new Comment(), new Comment())));
        assertEquals(5, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(4));
        // Type "listennotes" drops the count to 1 even though the three comments are still set.
        detail.setType("listennotes");
        assertEquals(1, adapter.getItemCount());
    }
}
