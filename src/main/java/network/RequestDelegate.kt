/*
 * Wraps an Observable so that execute subscribes on a new thread, delivers results on the Android
 * main thread through SimpleApiObserver, and returns a handle for cancelling.
 */
package network

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class RequestDelegate<T>(private val observable: Observable<T>) {

    fun execute(delegate: ResponseDelegate<T>?): Disposable {
        val observer = SimpleApiObserver(delegate)
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
            .subscribe(observer)
        return observer
    }
}
