/*
 * Fetches banners from the GraphQL API through ApiClient and shapes them for display, often
 * filtering them by the login and VIP state read from PrefsHelper. Every method wraps its query in
 * Observable.defer, so the request and the PrefsHelper checks run when a subscriber arrives, not
 * when the method is called. Work runs on schedulerProvider's io scheduler and results arrive on
 * its ui scheduler. Responses whose data or banner list is null are dropped by a filter rather
 * than raised as errors.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.query.CategoryBannerQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.CommonTypeListQueryInput
import com.dralalio.musicsounds.api.graphql.query.BannerQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.custom.TopBanner
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.shared.PrefsHelper
import io.reactivex.Observable

/**
 * The private constructor plus the holder object allow only one repository, reached through
 * instance.
 */
class BannerRepository private constructor() : BaseRepository() {
    private object SingletonHelper {
        val INSTANCE = BannerRepository()
    }

    companion object {
        /**
         * The lazy delegate defers reading the holder until first access, and every later access
         * returns that same object.
         */
        val instance by lazy { SingletonHelper.INSTANCE }
    }

    /**
     * Converts every banner to a TopBanner with no user-state filtering. flatMapIterable splits
     * the list and toList regathers it into one list. If the response is filtered out, toList
     * still emits an empty list.
     */
    fun bannerObservable(adType: String): Observable<List<TopBanner>> =
        Observable.defer {
            ApiClient.call()
                .query(BannerQuery.banners(adType))
                .filter { it.data != null && it.data?.banners != null }
                .map { it.data!!.banners }
                .flatMapIterable { it }
                .map {
                    TopBanner(
                        it.id, it.image_url, it.deep_link, it.color_code, it.bannerType
                    )
                }
                .toList()
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    /**
     * This is the paged form of the TopBanner list. A banner of type "login_user_action" is kept
     * only while isLoggedIn() is false, and all other types always pass. For example, a logged-in
     * user receiving [login_user_action, X] gets [X].
     */
    fun bannerObservable(adType: String, offset:Int, limit:Int): Observable<List<TopBanner>> =
        Observable.defer {
            ApiClient.call()
                .query(BannerQuery.banners(adType, offset, limit))
                .filter { it.data != null && it.data?.banners != null }
                .map { it.data!!.banners }
                .flatMapIterable { it }
                // Login banners are only shown to users who are not logged in
                .filter {  it.bannerType != "login_user_action" ||  !PrefsHelper.isLoggedIn()  }
                .map {
                    TopBanner(
                        it.id, it.image_url, it.deep_link, it.color_code, it.bannerType
                    )
                }
                .toList()
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }


    /**
     * Returns the raw Banner list with no conversion or filtering. A response with null data or
     * banners completes without emitting anything, unlike the TopBanner variants, which emit an
     * empty list.
     */
    fun bannersObservable(adType: String): Observable<List<Banner>> =
        Observable.defer {ApiClient.call()
            .query(BannerQuery.banners(adType))
            .filter { it.data != null && it.data?.banners != null }
            .map { it.data!!.banners }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider. ui())
        }

    /**
     * This uses the category query built from all four input fields, and it emits the full list
     * minus the action banners that belong to the other two user states.
     */
    fun homeCategoryTopBannersObservable(inputCategory: CategoryBannerQueryInput): Observable<List<Banner>> =
        Observable.defer {
            ApiClient.call()
                .query(
                    BannerQuery
                        .categoryBanners(
                            inputCategory.type,
                            inputCategory.offset,
                            inputCategory.limit,
                            inputCategory.categoryIds)
                )
                .filter { it.data != null && it.data?.banners != null }
                .map { it.data!!.banners }
                // Drop the action banners meant for other user states
                .map {
                    // The login and VIP checks are read once per response on the io thread, so a
                    // state change after that point does not refilter the list already emitted.
                    when{
                        PrefsHelper.isLoggedIn() -> {
                            when{
                                PrefsHelper.isCurrentVipUser() -> {
                                    // A VIP user loses the free and login action banners but keeps
                                    // the VIP ones.
                                    it.filter { !(it.isFreeActionBanner() || it.isLoginActionBanner()) }
                                }
                                else -> {
                                    it.filter { !(it.isVipActionBanner() || it.isLoginActionBanner()) }
                                }
                            }
                        }
                        else -> {
                            // A logged-out user keeps only the login action banners among the
                            // three action kinds.
                            it.filter {  !(it.isVipActionBanner() || it.isFreeActionBanner()) }
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()) }

    /**
     * Emits a single Banner instead of a list, chosen by an exact bannerType match for the current
     * user state.
     */
    fun homeCategoryBottomBannersObservable(input: CategoryBannerQueryInput): Observable<Banner> =
        Observable.defer {ApiClient.call()
            .query(BannerQuery
                .categoryBanners(
                    input.type,
                    input.offset,
                    input.limit,
                    input.categoryIds
                 )
            )
            .filter { it.data != null  }
            .map { it.data?.banners }
            // Pick the first banner matching the current user state, or an empty one
            .map {
                  val filter = it!!.filter {
                    // The target type is "vip_user_action" for a logged-in VIP user,
                    // "free_user_action" for a logged-in non-VIP user, and "login_user_action"
                    // otherwise. Every other banner type is discarded.
                    it.bannerType == if (PrefsHelper.isLoggedIn()) {
                        if (PrefsHelper.isCurrentVipUser()) "vip_user_action" else "free_user_action"
                    } else "login_user_action"
                }
                  when{
                      filter.isNotEmpty() -> {
                          filter.first()
                      }

                      else -> {
                          // When nothing matches, a default Banner is emitted so subscribers still
                          // receive one item, and they must handle its default fields.
                          Banner()
                      }
                  }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider. ui())

        }


    /**
     * This applies the same three-way user-state filtering as the category top banners, but it
     * uses the plain paged banners query, which has no category ids.
     */
    fun homeTopBannersObservable(input: CommonTypeListQueryInput): Observable<List<Banner>> =
        Observable.defer {
            ApiClient.call()
                .query(
                    BannerQuery
                        .banners(
                            input.type,
                            input.offset,
                            input.limit
                        )
                )
                .filter { it.data != null && it.data?.banners != null }
                .map { it.data!!.banners }
                // Drop the action banners meant for other user states
                .map {
                    when{
                        PrefsHelper.isLoggedIn() -> {
                            when{
                                PrefsHelper.isCurrentVipUser() -> {
                                    it.filter { !(it.isFreeActionBanner() || it.isLoginActionBanner()) }
                                }

                                else -> {
                                    it.filter { !(it.isVipActionBanner() || it.isLoginActionBanner()) }
                                }
                            }

                        }
                        else -> {
                            it.filter {  !(it.isVipActionBanner() || it.isFreeActionBanner()) }
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider. ui())
        }
}
