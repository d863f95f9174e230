/*
 * Gives ViewModelProvider a DownloadViewModel made with the Application passed to this factory.
 */
package com.dralalio.musicsounds.ui.listen.tab_download

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds DownloadViewModel with the Application its constructor takes.
 */
class DownloadViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Unchecked: a DownloadViewModel is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DownloadViewModel(application) as T
}
