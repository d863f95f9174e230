package com.dralalio.musicsounds.databases;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dralalio.musicsounds.model.custom.AudioDownload;

import java.util.List;

import io.reactivex.Single;

/** Reads and writes the downloaded audios (table audio_download). */
@Dao
public abstract class AudioDownloadDao {
    /** Returns the row id written; a download of the same audio replaces the old row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(AudioDownload audioDownload);

    /**
     * Matched by primary key; returns the rows changed, 0 when the audio is not stored.
     */
    @Update
    public abstract int update(AudioDownload audioDownload);

    @Delete
    public abstract int delete(AudioDownload audioDownload);

    /**
     * Deletes all in one transaction and returns how many rows went.
     */
    @Delete
    public abstract int delete(List<AudioDownload> audioDownloads);

    /** null when the audio is not downloaded. */
    @Query("SELECT * FROM audio_download WHERE id = :id LIMIT 1")
    public abstract AudioDownload loadAudioDownloadById(int id);

    /** The id when the audio is downloaded, else 0. */
    @Query("SELECT id FROM audio_download WHERE id = :id LIMIT 1")
    public abstract int loadIdAudioDownloadById(int id);

    /**
     * order is quoted because it is an SQL keyword; id breaks ties so the order is stable.
     */
    @Query("SELECT * FROM audio_download WHERE playlistId = :playlistId ORDER BY `order`, id")
    public abstract List<AudioDownload> loadAudioDownloadsByPlaylistId(int playlistId);

    /**
     * Newest download first; id orders downloads made at the same time.
     */
    @Query("SELECT * FROM audio_download ORDER BY downloadedAt DESC, id")
    public abstract List<AudioDownload> loadAllAudioDownloads();

    /** The audios of a playlist, read when subscribed to (on the scheduler the caller picks). */
    public Single<List<AudioDownload>> loadAllAudioDownloadByPlaylistId(int playlistId) {
        return Single.fromCallable(() -> loadAudioDownloadsByPlaylistId(playlistId));
    }
}
