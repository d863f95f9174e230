/*
 * Wraps GraphQL category queries sent through ApiClient in RxJava Observables for callers. Each
 * method builds its query only when subscribed, runs it on the io scheduler from
 * schedulerProvider, drops any response whose data or target field is null, unwraps that field,
 * and delivers the result on the ui scheduler. One shared instance is reached through instance,
 * since the constructor is private. No state is kept between calls, so the methods can be used in
 * any order.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.query.CategoryQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList

import io.reactivex.Observable

class CategoryRepository private constructor() : BaseRepository() {

    companion object {

        /**
         * The lazy delegate reads SingletonHelper.INSTANCE on first access, which loads the holder
         * object and builds the repository once; Kotlin's default lazy mode is synchronized, so
         * concurrent first reads still get one object.
         */
        val instance: CategoryRepository by lazy {
            SingletonHelper.INSTANCE
        }
    }

    private object SingletonHelper {

        val INSTANCE = CategoryRepository()
    }

    /**
     * Emits the hotPlayLists of one page of a category's detail, with page and pageSize passed
     * straight into the query.
     */
    fun categoryDetailObservable(categoryId: Int, page: Int, pageSize: Int) =
        Observable.defer {
            // Running inside defer means each subscription sends a new request, so a retry or
            // resubscribe queries the server again rather than replaying an old result.
            ApiClient.call()
                .query(CategoryQuery.categoryDetail(categoryId, page, pageSize))
                .filter { baseResponse ->
                    baseResponse.data != null && baseResponse.data.categoryDetail != null
                }
                .map { baseResponse ->
                    baseResponse.data!!.categoryDetail
                }
                .map {
                    // A response whose data or categoryDetail is null was already filtered out
                    // above, so it emits no item instead of failing here.
                    it.hotPlayLists
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    /**
     * Uses the same query as categoryObservable but emits only the category's id, e.g. for a later
     * categoryDetailObservable call.
     */
    fun categoryIdObservable(categoryCode: String) =
        Observable.defer {
            ApiClient.call()
                .query(CategoryQuery.category(categoryCode))
                .filter { baseResponse ->
                    baseResponse.data?.category != null
                }
                .map { baseResponse ->
                    baseResponse.data!!.category
                }
                .map { category ->
                    category.id
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    /**
     * Emits the categoryLevelTwoPlaylists field for a category code, skipping responses where data
     * or that field is null.
     */
    fun categoryLevelTwoPlaylistsObservable(categoryCode: String) =
        Observable.defer {
            ApiClient.call()
                .query(CategoryQuery.categoryLevelTwoPlaylists(categoryCode))
                .filter { baseResponse ->
                    baseResponse.data != null && baseResponse.data.categoryLevelTwoPlaylists != null
                }
                .map { baseResponse ->
                    baseResponse.data!!.categoryLevelTwoPlaylists
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    /**
     * Emits the whole category object found by its code.
     */
    fun categoryObservable(categoryCode: String) =
        Observable.defer {
            ApiClient.call()
                .query(CategoryQuery.category(categoryCode))
                .filter { baseResponse ->
                    baseResponse.data?.category != null
                }
                .map { baseResponse ->
                    baseResponse.data!!.category
                }
                .map { category ->
                    category
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }


    /**
     * Takes no arguments and emits the homeCategories field.
     */
    fun homeCategoriesObservable() =
        Observable.defer {
            ApiClient.call()
                .query(CategoryQuery.homeCategories())
                .filter { baseResponse ->
                    baseResponse.data != null && baseResponse.data.homeCategories != null
                }
                .map { baseResponse ->
                    baseResponse.data!!.homeCategories
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    /**
     * Emits one page of newCategories for the given type.
     */
    fun newCategoriesObservable(type: String, page: Int, pageSize: Int) =
        Observable.defer {
            ApiClient.call()
                .query(CategoryQuery.newCategories(type, page, pageSize))
                .filter { baseResponse ->
                    baseResponse.data != null && baseResponse.data.newCategories != null
                }
                .map { baseResponse ->
                    baseResponse.data!!.newCategories
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
}
