package com.dralalio.musicsounds.ui.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the home screens' [HomeViewModel] with the application it needs.
 */
class HomeViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored: every call returns a HomeViewModel, so use this factory only for that
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(application) as T
}
