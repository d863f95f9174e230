/*
 * Exercises the download tables of AppDatabase against a database under Robolectric. It checks
 * that getDatabase returns one shared instance, then inserts an audio and a playlist and reads
 * them back through the queries of their DAOs.
 */
package com.dralalio.musicsounds.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download tables answer the queries that the repositories and the download service make. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void storesAndFindsDownloads() {
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // The Companion call and the static call must return the very same object.
        assertTrue(db == AppDatabase.getDatabase(RuntimeEnvironment.getApplication()));
        AudioDownload audio = new AudioDownload();
        audio.setId(11);
        audio.setPlaylistId(4);
        audio.setSize(300);
        assertTrue(db.audioDownloadDao().insert(audio) > -1);
        assertEquals(11, db.audioDownloadDao().loadIdAudioDownloadById(11));
        // A missing id gives 0 from the id query and null from the entity query.
        assertEquals(0, db.audioDownloadDao().loadIdAudioDownloadById(12));
        assertNull(db.audioDownloadDao().loadAudioDownloadById(12));
        assertEquals(300, db.audioDownloadDao().loadAllAudioDownloadByPlaylistId(4).blockingGet().get(0).getSize());

        PlaylistDownload playlist = new PlaylistDownload();
        playlist.setId(4);
        db.playlistDownloadDao().insert(playlist);
        // Status 0 matches the playlist while it is not bought, so the count falls to zero once
        // update stores bought as true.
        assertEquals(1, db.playlistDownloadDao().loadPlaylistDownloadsByPurchasedStatus(0).size());
        playlist.setBought(true);
        db.playlistDownloadDao().update(playlist);
        assertEquals(0, db.playlistDownloadDao().loadPlaylistDownloadsByPurchasedStatus(0).size());
    }
}
