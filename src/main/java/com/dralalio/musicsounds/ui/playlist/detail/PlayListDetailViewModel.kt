package com.dralalio.musicsounds.ui.playlist.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.api.graphql.query.ListenNotesQuery
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.api.response.BaseData
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.PlayListDetail
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.model.repository.ListenNotesRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The playlist detail screen's data: the playlist's info and introduction, its audios in pages,
 * similar playlists, and the subscription the screen changes.
 */
class PlayListDetailViewModel(application: Application) : BaseViewModel(application) {

    /** Name, cover, level, subscription, purchase and bookmark of the playlist. */
    fun getPlayListDetailInfo(playListId: Int): MutableLiveData<PlayListDetail> =
            query(PlayListQuery.playListDetailInfo(playListId), true) { it.playListDetail }

    /** Description, authors, channel, duration and ratings of the playlist. */
    fun getPlayListDetailIntroduce(playListId: Int): MutableLiveData<PlayListDetail> =
            query(PlayListQuery.playListDetailIntroduce(playListId), false) { it.playListDetail }

    /** A listen-notes playlist's introduction. */
    fun getListenNotesPlayListDetail(playListId: String): MutableLiveData<PlayListDetail> =
            query(ListenNotesQuery.listenNotesPlayListDetailIntroduce(playListId), true) { it.listenNotesPlaylist }

    /** A page of the playlist's audios, in the playlist's order or reversed. */
    fun getPlayListDetailAudios(playListId: Int, offset: Int, limit: Int, reverse: Boolean): MutableLiveData<List<Audio>> =
            query(PlayListQuery.playListDetailAudios(playListId, offset, limit, reverse), false) {
                // A missing playListDetail gives an empty page rather than no value, so the
                // observer still hears that the page came back empty.
                it.playListDetail?.audios ?: emptyList()
            }

    /** The episodes of a listen-notes playlist, published before nextEpisodePubDate ("" for the newest). */
    fun getListenNotesAudios(playListId: String, nextEpisodePubDate: String): MutableLiveData<List<Audio>> =
            request(ListenNotesRepository.getInstance().listenNotesPlayListAudiosObservable(playListId, nextEpisodePubDate), false)

    /** A page of the playlists similar to this one; fromFilter (a first or refreshed page) shows loading. */
    fun getPlayListDetailSimilarPlayLists(playListId: Int, offset: Int, limit: Int, fromFilter: Boolean): MutableLiveData<List<PlayList>> =
            query(PlayListQuery.playListSimilarPlayList(playListId, offset, limit), fromFilter) {
                it.playListDetail?.similarPlaylists ?: emptyList()
            }

    /** Subscribes to the playlist, or unsubscribes; gives the new state. */
    fun subscribePlayList(input: SubscribePlayListInput): MutableLiveData<Boolean> =
            query(PlayListQuery.subscribePlayList(input), true) { it.subscribePlaylist?.isSubscribed }

    /**
     * Runs the query on the io scheduler and maps the response data to one value. Null data, or a
     * null mapped value, emits nothing, so the returned LiveData never gets a value for that call.
     */
    private fun <T> query(text: String, showLoading: Boolean, map: (BaseData) -> T?): MutableLiveData<T> =
            request(ApiClient.call().query(text).map { response -> listOfNotNull(response.data?.let(map)) }
                    .flatMap { Observable.fromIterable(it) }
                    .subscribeOn(Schedulers.io()), showLoading)

    /**
     * Each call starts its own request and returns a new LiveData. The subscription is kept in
     * disposables().
     */
    private fun <T> request(observable: Observable<T>, showLoading: Boolean): MutableLiveData<T> {
        // LiveData.setValue must run on the main thread, so this must be called from the main
        // thread.
        if (showLoading) loading.value = true
        val result = MutableLiveData<T>()
        // Results are moved to the main thread because next and error use setValue.
        disposables().add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<T>() {
                    override fun next(t: T) {
                        result.value = t
                    }

                    override fun complete() {
                        if (showLoading) loading.value = false
                    }

                    // In Rx, an error ends the stream without completing, so loading must be
                    // cleared here as well.
                    override fun error(code: Int, message: String) {
                        if (showLoading) loading.value = false
                        error.value = BaseError(code, message)
                    }
                }))
        return result
    }
}
