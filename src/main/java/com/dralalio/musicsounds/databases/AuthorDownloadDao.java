/*
 * Stores the author of a downloaded audio, replacing any row with the same key, and looks one up
 * by id.
 */
package com.dralalio.musicsounds.databases;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dralalio.musicsounds.model.custom.AuthorDownload;

/** Reads and writes the authors of downloaded audios (table author_download). */
@Dao
public abstract class AuthorDownloadDao {
    /**
     * Returns the id of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(AuthorDownload authorDownload);

    /**
     * Null when no author has that id.
     */
    @Query("SELECT * FROM author_download WHERE id = :id LIMIT 1")
    public abstract AuthorDownload loadAuthorDownloadById(int id);
}
