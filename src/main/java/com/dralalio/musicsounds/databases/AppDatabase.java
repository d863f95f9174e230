package com.dralalio.musicsounds.databases;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.model.custom.AuthorDownload;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;

/**
 * The app's local Room database of downloaded audios, their playlists and authors. One instance
 * per process: Kotlin callers use AppDatabase.getDatabase(context), Java callers also
 * AppDatabase.Companion.getDatabase(context).
 */
@Database(entities = {AudioDownload.class, PlaylistDownload.class, AuthorDownload.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // The file name on disk; another name opens an empty database.
    public static final String NAME = "musicsounds.db";

    public static final Companion Companion = new Companion();

    private static AppDatabase sInstance;
    private static Context sContext;

    public abstract AudioDownloadDao audioDownloadDao();

    public abstract PlaylistDownloadDao playlistDownloadDao();

    public abstract AuthorDownloadDao authorDownloadDao();

    /**
     * Some screens read the download tables from the main thread (for example
     * PlaylistCategoryChildFragment), so main-thread queries are allowed. A new application
     * context (each test has its own) gets its own database.
     */
    public static AppDatabase getDatabase(Context context) {
        Context app = context.getApplicationContext();
        // Locked on the class so two threads never build two instances at once.
        synchronized (AppDatabase.class) {
            // Compared by identity: the same application context reuses the instance, and any
            // other context builds a new one.
            if (sInstance == null || sContext != app) {
                // A version change without a migration drops the tables, losing the download
                // records.
                sInstance = Room.databaseBuilder(app, AppDatabase.class, NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
                sContext = app;
            }
            return sInstance;
        }
    }

    /** Lets Java callers write AppDatabase.Companion.getDatabase(context), as for a Kotlin companion. */
    public static final class Companion {
        private Companion() {
        }

        public AppDatabase getDatabase(Context context) {
            return AppDatabase.getDatabase(context);
        }
    }
}
