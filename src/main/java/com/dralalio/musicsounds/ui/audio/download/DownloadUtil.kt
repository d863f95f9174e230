package com.dralalio.musicsounds.ui.audio.download

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * The player's store of HLS downloads: one download cache under the app's files, its database,
 * the ExoPlayer DownloadManager that fills it and the DownloadTracker that lists what it holds.
 * Built once per files directory.
 */
object DownloadUtil {

    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

    /**
     * The files directory the objects below were built for; a different directory rebuilds all of
     * them.
     */
    private var filesDir: File? = null
    private var databaseProvider: DatabaseProvider? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null

    @JvmStatic
    @Synchronized
    fun getDownloadTracker(context: Context): DownloadTracker {
        ensureDownloadManager(context)
        // ensureDownloadManager has just set it, so it is not null here.
        return downloadTracker!!
    }

    /**
     * Reads downloaded media from the cache only: nothing is fetched from the network or written.
     */
    @JvmStatic
    @Synchronized
    fun getReadOnlyDataSourceFactory(context: Context): DataSource.Factory {
        ensureDownloadManager(context)
        // With no write sink, reads never add to the cache.
        return CacheDataSource.Factory()
                .setCache(downloadCache!!)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    private fun ensureDownloadManager(context: Context) {
        val dir = context.applicationContext.filesDir
        if (downloadManager != null && dir == filesDir) {
            return
        }
        // The manager is released before the cache it writes into.
        downloadManager?.release()
        downloadCache?.release()
        filesDir = dir
        val provider = ExoDatabaseProvider(context.applicationContext)
        // NoOpCacheEvictor removes nothing, so downloads stay until they are removed from the
        // manager.
        val cache = SimpleCache(File(dir, DOWNLOAD_CONTENT_DIRECTORY), NoOpCacheEvictor(), provider)
        // Runnable::run runs download work on the thread that submits it, with no pool of its own.
        val manager = DownloadManager(context.applicationContext, provider, cache,
                DefaultHttpDataSource.Factory(), Runnable::run)
        databaseProvider = provider
        downloadCache = cache
        downloadManager = manager
        downloadTracker = DownloadTracker(manager)
    }
}
