/*
 * For any requested class, create returns a new ListenViewModel, cast unchecked to that type.
 */
package com.dralalio.musicsounds.ui.listen

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ListenViewModel with the Application its constructor takes.
 */
class ListenViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ListenViewModel(application) as T
}
