/*
 * Loads home-screen data through GraphQL queries and adjusts it for the current user before
 * handing it to the UI. Each public method wraps an ApiClient query in Observable.defer, drops
 * responses with no data, reshapes the result in a map step and subscribes on the io scheduler
 * while delivering on the ui scheduler. The center and top queries read login and VIP state from
 * PrefsHelper to choose or filter banners. The top query also checks the local download database
 * and AppUtil for each playlist audio to set its download status and playback link.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.query.HomeCenterQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeTopQueryInput
import com.dralalio.musicsounds.api.graphql.query.HomeQuery
import com.dralalio.musicsounds.api.response.BaseData
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.databases.AppDatabase
import com.dralalio.musicsounds.model.remote.Author
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.HomeSegment
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.util.AppUtil
import io.reactivex.Observable

class HomeRepository private constructor() : BaseRepository() {

    /**
     * Holds the single HomeRepository built through the private constructor; the companion's lazy
     * property is the only way to reach it from outside.
     */
    private object SingletonHelper {
        val INSTANCE = HomeRepository()
    }

    companion object {
        val instance: HomeRepository by lazy { SingletonHelper.INSTANCE }
    }

    fun homeCenterDataObservable(homeCenterQueryInput: HomeCenterQueryInput): Observable<BaseData> {
        // Defer builds the query only when subscribed, so each subscription sends a fresh request
        // and reads the login state current at that time.
        return Observable.defer {
            ApiClient.call()
                    .query(HomeQuery.homeCenterDataQuery(homeCenterQueryInput))
                    .filter { it.data != null }
                    .map { it.data }
                    .map { baseData ->
                        val bottomBannerList: List<Banner>? = baseData.banners
                        // The bottom banner shown depends on the user's login / VIP state
                        val currentBannerType: String
                        // A guest gets "login_user_action", a logged-in VIP gets "vip_user_action"
                        // and any other logged-in user gets "free_user_action".
                        if (PrefsHelper.isLoggedIn()) {
                            currentBannerType = if (PrefsHelper.isCurrentVipUser()) {
                                "vip_user_action"
                            } else {
                                "free_user_action"
                            }
                        } else {
                            currentBannerType = "login_user_action"
                        }
                        if (bottomBannerList != null) {
                            // Only the first banner with the matching type is used; if none
                            // matches or banners is null, homeBottomBanner keeps whatever the
                            // response set.
                            val bannerList = bottomBannerList.filter { it.bannerType == currentBannerType }
                            if (bannerList.isNotEmpty()) {
                                baseData.homeBottomBanner = bannerList[0]
                            }
                        }
                        baseData.homeRecommended?.forEach {
                            // Recommended items have imageUrl overwritten with their rectangle
                            // image, even when that value is null.
                            it.imageUrl = it.rectangleImageUrl
                        }
                        return@map baseData
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
        }
    }

    fun homeSegmentObservable(): Observable<HomeSegment> {
        return Observable.defer {
            // A null data or null homeSegment is filtered out, so the observable completes without
            // emitting anything.
            ApiClient.call()
                    .query(HomeQuery.homeSegment())
                    .filter { it.data != null && it.data!!.homeSegment != null }
                    .map { it.data!!.homeSegment }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
        }
    }

    fun homeFamousAuthorObservable(): Observable<List<Author>> {
        return Observable.defer {
            // Like the segment query, a missing famousAuthor list produces no emission rather than
            // an error.
            ApiClient.call()
                    .query(HomeQuery.famousAuthors())
                    .filter { it.data != null && it.data!!.famousAuthor != null }
                    .map { it.data!!.famousAuthor }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
        }
    }

    fun homeTopDataObservable(homeTopQueryInput: HomeTopQueryInput): Observable<BaseData> {
        return Observable.defer {
            ApiClient.call()
                    .query(HomeQuery.homeTopDataQuery(homeTopQueryInput))
                    .filter { it.data != null }
                    .map { it.data }
                    .map { baseData ->

                        // Drop the top banners whose action targets a different kind of user
                        if (baseData.homeTopBanners != null) {
                            val topBannerList: List<Banner>? = baseData.homeTopBanners
                            // Each user type keeps only the banners whose action suits it, plus
                            // banners with no action flag set. For example, a logged-in non-VIP
                            // user loses VIP-action and login-action banners but keeps free-action
                            // ones.
                            if (PrefsHelper.isLoggedIn()) {
                                if (PrefsHelper.isCurrentVipUser()) {
                                    baseData.homeTopBanners = topBannerList!!.filter {
                                        !it.isFreeActionBanner && !it.isLoginActionBanner
                                    }
                                } else {
                                    baseData.homeTopBanners = topBannerList!!.filter {
                                        !it.isVipActionBanner && !it.isLoginActionBanner
                                    }
                                }
                            } else {
                                baseData.homeTopBanners = topBannerList!!.filter {
                                    !it.isVipActionBanner && !it.isFreeActionBanner
                                }
                            }
                        }

                        // Download data is only filled in when the segment and its playlist audios
                        // are present.
                        if(baseData.homeSegment != null) {
                            if(baseData.homeSegment!!.playlist.audios != null) {
                                for (audio in baseData.homeSegment!!.playlist.audios!!) {
                                    // This runs one database lookup per audio inside the map step,
                                    // upstream of observeOn, so the lookup is not moved onto the
                                    // ui scheduler. The id is a string converted with toInt, so a
                                    // non-numeric id throws and the stream ends with an error.
                                    val audioDownload = AppDatabase.getDatabase(App.getInstance()).audioDownloadDao().loadAudioDownloadById(audio.id.toInt())
                                    // Download status: 1 = downloaded, 2 = downloading, 0 = not downloaded
                                    if(audioDownload != null) {
                                        // A stored download takes precedence, so an audio that is
                                        // both stored and still downloading is marked as
                                        // downloaded.
                                        audio.downloadStatus = 1
                                    } else if(AppUtil.isAudioDownloading(audio.id.toInt())) {
                                        audio.downloadStatus = 2
                                    } else {
                                        audio.downloadStatus = 0
                                    }

                                    // The remote link is replaced by the local file path only when
                                    // a stored download exists and AppUtil allows listening to
                                    // downloaded audio.
                                    if(AppUtil.canListenDownloadedAudio(audio) && audioDownload != null) {
                                        audio.audioLink = audioDownload.audioFilePath
                                    }
                                }
                            }
                        }

                        return@map baseData
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
        }
    }
}
