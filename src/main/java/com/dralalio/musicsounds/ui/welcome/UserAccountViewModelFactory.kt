/*
 * Lets ViewModelProviders build UserAccountViewModel from the Application, so screens asking the
 * same activity get its one stored instance.
 */
package com.dralalio.musicsounds.ui.welcome

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds UserAccountViewModel with the Application its constructor takes.
 */
class UserAccountViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Whatever class is asked for, a UserAccountViewModel comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserAccountViewModel(application) as T
}
