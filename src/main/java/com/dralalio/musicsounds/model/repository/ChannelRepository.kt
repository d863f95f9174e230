/*
 * Turns channel GraphQL queries sent through ApiClient into cold RxJava Observables. Each method
 * defers the request until someone subscribes. A filter drops any response that lacks the expected
 * data field, so that response emits nothing. The payload is then unwrapped, and the work is
 * subscribed on the io scheduler with results delivered on the ui scheduler. Channel detail also
 * tags each audio with a local download status.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput
import com.dralalio.musicsounds.api.graphql.query.ChannelQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.databases.AppDatabase
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.ChannelDetail
import com.dralalio.musicsounds.util.AppUtil
import io.reactivex.Observable

class ChannelRepository private constructor() : BaseRepository() {

    companion object {

        /**
         * The constructor is private, so this lazily created instance is the only way to get a
         * repository.
         */
        val instance : ChannelRepository by lazy {
            SingletonHelper.INSTANCE
        }
    }

    fun channelDetailObservable(channelId: Int, audioOffset: Int, audioLimit: Int, playlistOffset: Int, playlistLimit : Int) : Observable<ChannelDetail> {
        // Deferring means ApiClient.call() and the query are built again for each subscriber, not
        // when this method is called.
        return Observable.defer {
            ApiClient.call().query(ChannelQuery.channelDetail(channelId, audioOffset, audioLimit, playlistOffset, playlistLimit))
                .filter { it.data?.channelDetail != null }
                .map { it.data!!.channelDetail }
                .map {
                    // The !! throws if the detail has no audios list, which reaches the subscriber
                    // as onError. This map comes before observeOn, so the database lookup is not
                    // moved to the ui thread.
                    for(audio in it.audios!!){
                        // The database is checked first, so an audio that is both saved and still
                        // listed as downloading gets 1.
                        audio.downloadStatus =
                        (if(AppDatabase.getDatabase(App.getInstance()).audioDownloadDao().loadIdAudioDownloadById(audio.id.toInt()) > 0){
                            1 //downloaded
                        } else {
                            if(AppUtil.isAudioDownloading(audio.id.toInt())){
                                2 //downloading
                            } else {
                                0 //not download
                            }
                        })
                    }
                    // The same ChannelDetail is returned, with its audios changed in place.
                    return@map it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun followChannelObservable(followChannelInput: FollowChannelInput): Observable<Boolean> {
        return Observable.defer {
            ApiClient.call().query(ChannelQuery.followChannel(followChannelInput))
                .filter { it.data?.followChannel != null }
                .map { it.data!!.followChannel!!.isFollowed }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun followedChannelsObservable(page: Int, limit : Int) : Observable<List<ChannelDetail>> {
        return Observable.defer {
            ApiClient.call().query(ChannelQuery.followedChannels(page, limit))
                .filter { it.data?.followedChannels != null }
                .map { it.data!!.followedChannels }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun recommendedChannelsObservable(page: Int, id: Int, fromYoutube: Int, limit : Int) : Observable<List<Channel>> {
        return Observable.defer {
            ApiClient.call().query(ChannelQuery.recommendedChannels(page, id, fromYoutube, limit))
                .filter { it.data?.recommendedChannels != null }
                .map { it.data!!.recommendedChannels }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Same as the overload above, but it selects by the attached flag instead of id and
     * fromYoutube.
     */
    fun recommendedChannelsObservable(attached: Boolean, page: Int, limit : Int) : Observable<List<Channel>> {
        return Observable.defer {
            ApiClient.call().query(ChannelQuery.recommendedChannels(attached, page, limit))
                .filter { it.data?.recommendedChannels != null }
                .map { it.data!!.recommendedChannels }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    private object SingletonHelper {

        /**
         * Built once, when SingletonHelper is first used through the lazy instance.
         */
        val INSTANCE = ChannelRepository()

    }
}
