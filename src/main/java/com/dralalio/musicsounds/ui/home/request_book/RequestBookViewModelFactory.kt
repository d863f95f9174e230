package com.dralalio.musicsounds.ui.home.request_book

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the book-request screen's [RequestBookViewModel] with the application it needs.
 */
class RequestBookViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: this factory always builds a RequestBookViewModel, whatever class
     * is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RequestBookViewModel(application) as T
}
