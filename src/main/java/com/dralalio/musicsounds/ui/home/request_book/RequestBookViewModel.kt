/*
 * Exposes the request-book screen's two network calls as LiveData. Each method raises the shared
 * loading flag, subscribes to a repository observable through CallbackWrapper and returns a new
 * LiveData at once; that LiveData gets its value later, when next fires. complete or error lowers
 * the flag, and error also publishes a BaseError on the shared error value. Subscriptions are kept
 * in compositeDisposable.
 */
package com.dralalio.musicsounds.ui.home.request_book

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.RequestBookInput
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.BookRequest
import com.dralalio.musicsounds.model.repository.UserAccountRepository

class RequestBookViewModel(application: Application) : BaseViewModel(application) {
    fun createBookRequestByComment(requestBookInput: RequestBookInput): MutableLiveData<BookRequest> {
        loading.value = true
        val data = MutableLiveData<BookRequest>()
        compositeDisposable.add(UserAccountRepository.getInstance().requestBookByCommentObservable(requestBookInput).subscribeWith(object : CallbackWrapper<BookRequest>() {
            override fun complete() {
                loading.value = false
            }

            override fun error(code: Int, message: String) {
                loading.value = false
                error.value = BaseError(code, message)
            }

            override fun next(resut: BookRequest) {
                // This uses setValue, so the callback must run on the main thread.
                data.value = resut
            }
        }))
        return data
    }

    fun getBookRequests(): MutableLiveData<List<BookRequest>> {
        loading.value = true
        val data = MutableLiveData<List<BookRequest>>()
        compositeDisposable.add(UserAccountRepository.getInstance().bookRequest().subscribeWith(object : CallbackWrapper<List<BookRequest>>() {
            override fun complete() {
                loading.value = false
            }

            override fun error(code: Int, message: String) {
                loading.value = false
                error.value = BaseError(code, message)
            }

            override fun next(items: List<BookRequest>) {
                // The whole list arrives as one value, so observers receive it in a single update.
                data.value = items
            }
        }))
        return data
    }
}
