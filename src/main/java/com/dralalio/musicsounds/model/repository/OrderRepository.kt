/*
 * Wraps order and payment GraphQL calls in one shared repository, and each method returns a cold
 * Observable. Each method builds its request inside Observable.defer, runs it on
 * schedulerProvider's io scheduler and delivers results on its ui scheduler. Most methods drop a
 * response whose target field is null, so the stream completes without emitting anything. No state
 * is shared apart from the singleton itself.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.CreateFreeTrialPlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreCoinOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreUserVipListeningPackageInput
import com.dralalio.musicsounds.api.graphql.input.CreateUserDonatePackageInput
import com.dralalio.musicsounds.api.graphql.input.CreateUserPlaylistOrderInput
import com.dralalio.musicsounds.api.graphql.query.OrderQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.remote.HistoryOrder
import com.dralalio.musicsounds.model.remote.Order
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.PlayListDetail
import io.reactivex.Observable
import io.reactivex.rxkotlin.flatMapIterable

/**
 * The private constructor means callers can only reach the repository through instance or
 * getInstance().
 */
class OrderRepository private constructor() : BaseRepository() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still read
         * SingletonHelper.INSTANCE once and share the same object.
         */
        val instance: OrderRepository by lazy { SingletonHelper.INSTANCE }
        // Kotlin callers also write OrderRepository.getInstance(), like the other repositories.
        @JvmName("instanceOf") fun getInstance(): OrderRepository = instance
    }

    /**
     * The JVM creates INSTANCE when this holder object is first touched, which happens inside the
     * lazy block above.
     */
    private object SingletonHelper {
        val INSTANCE = OrderRepository()
    }

    /**
     * The safe call in the filter also drops a response with no data block, and the whole page
     * arrives as a single list item.
     */
    fun allHistoryOrdersObservable(page: Int, pageSize: Int): Observable<List<HistoryOrder>> {
        // Deferring means ApiClient.call() and the query run at subscription time, so a
        // resubscription such as a retry sends a new request.
        return Observable.defer {
            ApiClient.call().query(OrderQuery.allHistoryOrders(page, pageSize))
                .filter { it.data?.allHistoryOrders != null }
                .map { it.data!!.allHistoryOrders }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * The result is the Payment object from the server, and nothing is emitted if
     * createFreeTrialPlayStoreOrder comes back null.
     */
    fun createFreeTrialPlayStoreOrderObservable(createFreeTrialPlayStoreOrderInput: CreateFreeTrialPlayStoreOrderInput): Observable<Payment> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.createFreeTrialPlayStoreOrder(createFreeTrialPlayStoreOrderInput))
                .filter { it.data!!.createFreeTrialPlayStoreOrder != null }
                .map { it.data!!.createFreeTrialPlayStoreOrder }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * This follows the same path as the other Play Store order methods, with only the query and
     * response field differing.
     */
    fun createPlayStoreCoinOrderObservable(
        input: CreatePlayStoreCoinOrderInput,
    ): Observable<Payment> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.createPlayStoreCoinOrder(input))
                .filter { it.data!!.createPlayStoreCoinOrder != null }
                .map { it.data!!.createPlayStoreCoinOrder }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun createPlayStoreOrderObservable(createPlayStoreOrderInput: CreatePlayStoreOrderInput): Observable<Payment> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.createPlayStoreOrder(createPlayStoreOrderInput))
                .filter { it.data!!.createPlayStoreOrder != null }
                .map { it.data!!.createPlayStoreOrder }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun createPlayStoreVipListeningPackageObservable(
        input: CreatePlayStoreUserVipListeningPackageInput,
    ): Observable<Payment> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.createPlayStoreVipListeningPackage(input))
                .filter { it.data!!.createPlayStoreVipListeningPackage != null }
                .map { it.data!!.createPlayStoreVipListeningPackage }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Only a missing data block is filtered out here, and the createUserDonatePackage value itself
     * is passed on unchecked.
     */
    fun createUserDonatePackageObservable(input: CreateUserDonatePackageInput): Observable<Boolean> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.createUserDonatePackage(input))
                .filter { it.data != null }
                .map { it.data!!.createUserDonatePackage }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Unlike the order methods above, this one emits the PlayListDetail that the server returns
     * rather than a Payment.
     */
    fun createUserPlaylistOrderObservable(input: CreateUserPlaylistOrderInput): Observable<PlayListDetail> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.createUserPlaylistOrder(input))
                .filter { it.data!!.createUserPlaylistOrder != null }
                .map { it.data!!.createUserPlaylistOrder }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * flatMapIterable splits the list and toList gathers it again once the query completes. If
     * historyOrders is null, the filter passes nothing, toList still emits, and the subscriber
     * gets an empty list instead of no emission.
     */
    fun historyOrdersObservable(page: Int, pageSize: Int): Observable<List<Order>> {
        return Observable.defer {
            ApiClient.call().query(OrderQuery.historyOrders(page, pageSize))
                .filter { it.data?.historyOrders != null }
                .map { it.data!!.historyOrders!! }
                .flatMapIterable()
                .toList()
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }
}
