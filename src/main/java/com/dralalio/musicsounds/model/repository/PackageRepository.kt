/*
 * Fetches two GraphQL lists for the store screens and returns them as RxJava Observables. Each
 * method wraps its query in Observable.defer, so the query observable is built anew for each
 * subscriber rather than when the method is called. An answer whose list is missing is filtered
 * out and nothing is emitted for it. Work moves to the io scheduler and results arrive on the ui
 * scheduler.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.query.PackageQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.remote.VipPackage
import com.dralalio.musicsounds.model.remote.VipPaymentPackage
import io.reactivex.Observable

/**
 * VIP packages and the VIP packages sold through the Play Store; one shared instance, reached
 * through getInstance().
 */
class PackageRepository private constructor() : BaseRepository() {

    companion object {
        @JvmStatic
        fun getInstance(): PackageRepository = SingletonHelper.INSTANCE
    }

    /**
     * Kotlin initialises this object on first access, so the single instance is created lazily,
     * and only once, when getInstance() first runs.
     */
    private object SingletonHelper {
        val INSTANCE = PackageRepository()
    }

    fun vipPackagesObservable(): Observable<List<VipPackage>> {
        return Observable.defer {
            ApiClient.call().query(PackageQuery.vipPackages())
                .filter { it.data?.vipPackages != null }
                .map { it.data!!.vipPackages!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * isSale picks the packages on sale (true) or at their usual price (false).
     */
    fun vipPaymentPackagesObservable(isSale: Boolean): Observable<List<VipPaymentPackage>> {
        return Observable.defer {
            ApiClient.call().query(PackageQuery.vipPaymentPackages(isSale))
                .filter { it.data?.vipPaymentPackages != null }
                .map { it.data!!.vipPaymentPackages!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }
}
