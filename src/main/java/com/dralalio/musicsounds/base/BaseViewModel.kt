package com.dralalio.musicsounds.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.CallbackWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models: the loading flag and the last error that the screen shows, and
 * the subscriptions that end with the view model, which disposables() hands out.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<BaseError>()
    val compositeDisposable = CompositeDisposable()

    fun disposables(): CompositeDisposable = compositeDisposable

    /**
     * Subscribes the request for as long as the view model lives: loading is shown until it
     * answers, a failure sets error, and the returned LiveData gets each answer.
     */
    protected fun <T : Any> request(source: Observable<T>): MutableLiveData<T> {
        // Uses setValue, so request must be called on the main thread.
        loading.value = true
        val result = MutableLiveData<T>()
        compositeDisposable.add(source.subscribeWith(object : CallbackWrapper<T>() {
            override fun next(t: T) {
                // Each answer replaces the value; an observer that attaches later gets only the
                // latest.
                result.value = t
            }

            override fun complete() {
                // Loading ends on complete or error, not on the first answer, so a source that
                // never completes keeps it shown.
                loading.value = false
            }

            override fun error(code: Int, message: String) {
                loading.value = false
                error.value = BaseError(code, message)
            }
        }))
        return result
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
