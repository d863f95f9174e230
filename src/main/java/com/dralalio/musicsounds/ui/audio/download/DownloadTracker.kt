package com.dralalio.musicsounds.ui.audio.download

import android.net.Uri
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import java.io.IOException

/**
 * The HLS downloads that the DownloadManager holds, by media URI: read from its index when built,
 * then kept current from the manager's changes.
 */
class DownloadTracker(downloadManager: DownloadManager) {

    /**
     * Keyed by request URI, so a newer state of the same download replaces the older entry.
     */
    val downloads: HashMap<Uri, Download> = HashMap()

    init {
        // Added before the index is read, so later changes and removals keep the map current.
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download,
                                           finalException: Exception?) {
                downloads[download.request.uri] = download
            }

            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                // Removal drops the entry, so getDownloadRequest then gives null for that URI.
                downloads.remove(download.request.uri)
            }
        })
        try {
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            // An unreadable index lists no downloads.
        }
    }

    /**
     * The request of a download that has not failed, or null when the URI has none.
     */
    fun getDownloadRequest(uri: Uri?): DownloadRequest? {
        val download = downloads[uri] ?: return null
        // A failed download keeps its entry but is reported as null, the same as no download.
        return if (download.state != Download.STATE_FAILED) download.request else null
    }
}
