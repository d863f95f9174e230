package com.dralalio.musicsounds.databases;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dralalio.musicsounds.model.custom.PlaylistDownload;

import java.util.List;

/** Reads and writes the playlists of downloaded audios (table playlist_download). */
@Dao
public abstract class PlaylistDownloadDao {
    /**
     * A playlist with the same id replaces the stored row; returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(PlaylistDownload playlistDownload);

    /**
     * Update and delete match by primary key and return the rows changed, 0 when the id is not
     * stored.
     */
    @Update
    public abstract int update(PlaylistDownload playlistDownload);

    @Delete
    public abstract int delete(PlaylistDownload playlistDownload);

    /** null when no audio of the playlist is downloaded. */
    @Query("SELECT * FROM playlist_download WHERE id = :id LIMIT 1")
    public abstract PlaylistDownload loadPlaylistDownloadById(int id);

    /** Every playlist, again each time the table changes. */
    @Query("SELECT * FROM playlist_download ORDER BY name")
    public abstract LiveData<List<PlaylistDownload>> observeAllPlaylistDownloads();

    /** status 1 gives the bought playlists, 0 the others. */
    @Query("SELECT * FROM playlist_download WHERE bought = :status")
    public abstract List<PlaylistDownload> loadPlaylistDownloadsByPurchasedStatus(int status);
}
