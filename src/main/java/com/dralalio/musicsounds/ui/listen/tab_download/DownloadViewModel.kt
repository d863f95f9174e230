package com.dralalio.musicsounds.ui.listen.tab_download

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.databases.AppDatabase
import com.dralalio.musicsounds.model.custom.AudioDownload
import com.dralalio.musicsounds.model.custom.PlaylistDownload
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.Authorization
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * View model of the downloads: the downloaded playlists and their audios as the local database
 * holds them, whether a downloaded audio may be played, and deleting downloads (rows and files).
 * Each call returns a fresh LiveData; the database work runs on io, the answer comes on main.
 */
class DownloadViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Looked up on every use instead of kept in a field.
     */
    private val database: AppDatabase get() = AppDatabase.getDatabase(getApplication())

    /** Every playlist with downloaded audios, as the database holds them now and after each change. */
    fun getPlaylistDownloads(): LiveData<List<PlaylistDownload>> =
            database.playlistDownloadDao().observeAllPlaylistDownloads()

    /** The downloaded playlist with this id; the LiveData holds null when there is none. */
    fun getPlaylistDetail(playlistId: Int): MutableLiveData<PlaylistDownload?> =
            ioNullable { database.playlistDownloadDao().loadPlaylistDownloadById(playlistId) }

    /** The downloaded audios of the playlist, in their order, each knowing its playlist; none for null. */
    fun getAudioDownloads(playlistDownload: PlaylistDownload?): MutableLiveData<List<Audio>> = io {
        // A null playlist gives an empty list, not an error.
        if (playlistDownload == null) {
            emptyList()
        } else {
            // One PlayList is shared by all the audios, because getAudioDownloadAuthorization
            // reads audio.playList to pick its message.
            val playList = PlayList(playlistDownload)
            database.audioDownloadDao().loadAudioDownloadsByPlaylistId(playlistDownload.id).map { download ->
                Audio(download).apply { this.playList = playList }
            }
        }
    }

    /**
     * Whether the downloaded audio may be played now (AppUtil.canListenDownloadedAudio: a VIP
     * playlist's audio only for a VIP user, a paid one once bought), with the message to show when not.
     */
    fun getAudioDownloadAuthorization(audio: Audio): MutableLiveData<Authorization> {
        val authorization = Authorization()
        authorization.isHaveAccess = AppUtil.canListenDownloadedAudio(audio)
        if (!authorization.isHaveAccess) {
            // A null playlist is not coin, so it gets the VIP message.
            authorization.errorMessage = getApplication<Application>().getString(
                    if (audio.playList?.isCoin() == true) R.string.no_play_permission_coin_message
                    else R.string.no_play_permission_vip_message)
        }
        // Answered at once without the io thread: the LiveData is created already holding the
        // value.
        return MutableLiveData(authorization)
    }

    /** Deletes one downloaded audio (its row and file); its playlist is left to the caller. */
    fun deleteAudio(audio: Audio): MutableLiveData<Boolean> = io { deleteDownload(CommonUtil.parseInt(audio.id)) }

    /**
     * Deletes the downloaded audios (rows and files), then brings their playlists up to date: the
     * total size of what is left, or the playlist itself when nothing of it is left (and says so on
     * the bus with DeletePlaylistDownloadEvent).
     */
    fun deleteAudios(audios: List<Audio>): MutableLiveData<Boolean> = io {
        // The playlist ids are read before any delete, because deleteDownload removes the rows
        // that hold them. An audio without a row gives null, which is filtered out below.
        val playlistIds = audios.map { database.audioDownloadDao().loadAudioDownloadById(CommonUtil.parseInt(it.id))?.playlistId }
        // True only when every audio had a download to delete.
        val deleted = audios.all { deleteDownload(CommonUtil.parseInt(it.id)) }
        var playlistDeleted = false
        // distinct means a playlist shared by several of the deleted audios is handled once.
        for (playlistId in playlistIds.filterNotNull().distinct()) {
            // The playlist row may already be gone; then there is nothing to bring up to date.
            val playlist = database.playlistDownloadDao().loadPlaylistDownloadById(playlistId) ?: continue
            val left = database.audioDownloadDao().loadAudioDownloadsByPlaylistId(playlistId)
            if (left.isEmpty()) {
                // The delete is on the left of || so it runs even when an earlier playlist already
                // set the flag.
                playlistDeleted = database.playlistDownloadDao().delete(playlist) > 0 || playlistDeleted
            } else {
                // Example: the audios left have sizes 3 and 5, so totalSize becomes 8.
                playlist.totalSize = left.sumOf { it.size }
                database.playlistDownloadDao().update(playlist)
            }
        }
        // Sent after all the database work, one event per audio asked for, whether or not it had a
        // download.
        audios.forEach { App.getInstance().bus().send(Events.DeleteAudioDownloadEvent(CommonUtil.parseInt(it.id))) }
        // One event, however many playlists were deleted.
        if (playlistDeleted) App.getInstance().bus().send(Events.DeletePlaylistDownloadEvent())
        deleted
    }

    /** Saves the playlist's changed fields (its total size after a delete). */
    fun updatePlaylist(playlistDownload: PlaylistDownload): MutableLiveData<Boolean> =
            io { database.playlistDownloadDao().update(playlistDownload) > 0 }

    /** Deletes the playlist's row (its audios are deleted on their own). */
    fun deletePlaylist(playlistDownload: PlaylistDownload): MutableLiveData<Boolean> =
            io { database.playlistDownloadDao().delete(playlistDownload) > 0 }

    /** Deletes a downloaded playlist with all its audios (rows and files). */
    fun deletePlaylistWithAudios(playlistDownload: PlaylistDownload): MutableLiveData<Boolean> = io {
        // The audios' rows and files go first, then the playlist row. The result reflects only the
        // playlist delete.
        val audios = database.audioDownloadDao().loadAudioDownloadsByPlaylistId(playlistDownload.id)
        audios.forEach { deleteDownload(it.id) }
        database.playlistDownloadDao().delete(playlistDownload) > 0
    }

    /** The audios of a downloaded playlist, to check them before deleting the playlist. */
    fun getAudiosOfPlaylist(playlistId: Int): MutableLiveData<List<Audio>> =
            io { database.audioDownloadDao().loadAudioDownloadsByPlaylistId(playlistId).map { Audio(it) } }

    /**
     * Deletes the audio's row and its files: the stored path, and the encrypted copy the download
     * service writes as "Audio<id>" in the app's files. False when it was not downloaded.
     */
    private fun deleteDownload(audioId: Int): Boolean {
        // Null means the audio was not downloaded, so nothing is deleted.
        val download: AudioDownload = database.audioDownloadDao().loadAudioDownloadById(audioId) ?: return false
        // The file results are ignored, so a missing file does not stop the row delete.
        download.audioFilePath?.let { File(it).delete() }
        File(getApplication<Application>().filesDir, "Audio$audioId").delete()
        return database.audioDownloadDao().delete(download) > 0
    }

    /**
     * T is non-null because an RxJava 2 Single cannot emit null. Failures go to the shared error
     * with code 0. The subscription is kept in disposables().
     */
    private fun <T : Any> io(work: () -> T): MutableLiveData<T> {
        val result = MutableLiveData<T>()
        disposables().add(Single.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it }, { error.value = BaseError(0, it.message) }))
        return result
    }

    /**
     * The result is wrapped in a one-element list so that a null answer still reaches the LiveData
     * instead of failing the Single.
     */
    private fun <T> ioNullable(work: () -> T?): MutableLiveData<T?> {
        val result = MutableLiveData<T?>()
        disposables().add(Single.fromCallable { listOf(work()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it[0] }, { error.value = BaseError(0, it.message) }))
        return result
    }
}
