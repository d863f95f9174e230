/*
 * Gives ViewModelProvider a MeViewModel made with the Application passed to this factory.
 */
package com.dralalio.musicsounds.ui.me

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds MeViewModel with the Application its constructor takes.
 */
class MeViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Unchecked: a MeViewModel is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MeViewModel(application) as T
}
