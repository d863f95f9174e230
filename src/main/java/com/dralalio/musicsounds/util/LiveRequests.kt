package com.dralalio.musicsounds.util

import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.response.BaseData
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * How the view models of the home, explore, search and channel screens run one request: the
 * answer goes to a fresh LiveData, a failure to the view model's error, and the subscription ends
 * with the view model.
 */
fun <T> BaseViewModel.liveRequest(source: Observable<T>, showLoading: Boolean = false): MutableLiveData<T> {
    val data = MutableLiveData<T>()
    // The loading flag is touched only when asked for, so a request without a spinner never hides
    // another request's spinner.
    if (showLoading) loading.value = true
    compositeDisposable.add(source.subscribeWith(object : CallbackWrapper<T>() {
        override fun next(t: T) {
            // Each emission replaces the value. An observer that comes late sees only the last
            // one.
            data.value = t
        }

        override fun error(code: Int, message: String) {
            if (showLoading) loading.value = false
            error.value = BaseError(code, message)
        }

        override fun complete() {
            if (showLoading) loading.value = false
        }
    }))
    return data
}

/**
 * Sends one GraphQL request and emits the part of its answer that [pick] takes; an answer without
 * it emits nothing.
 */
fun <T> graphQuery(text: String, pick: (BaseData) -> T?): Observable<T> =
    Observable.defer {
        // defer builds the call again on every subscribe, so subscribing twice sends the request
        // twice.
        ApiClient.call().query(text)
            .filter { it.data != null && pick(it.data!!) != null }
            .map { pick(it.data!!)!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
