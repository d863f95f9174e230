/*
 * Gives ViewModelProvider a PlayViewModel built with the Application.
 */
package com.dralalio.musicsounds.ui.play

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds PlayViewModel with the Application its constructor takes.
 */
class PlayViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so asking for any other ViewModel type fails at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlayViewModel(application) as T
}
