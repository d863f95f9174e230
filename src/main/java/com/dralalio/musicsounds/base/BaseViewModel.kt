package com.dralalio.musicsounds.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models: the loading flag and the last error that the screen shows, and
 * the subscriptions that end with the view model. c(), disposables() and e() all name that one
 * CompositeDisposable.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<BaseError>()
    val compositeDisposable = CompositeDisposable()

    fun c(): CompositeDisposable = compositeDisposable

    fun disposables(): CompositeDisposable = compositeDisposable

    fun e(): CompositeDisposable = compositeDisposable

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
