/*
 * View model for the play screen; adds nothing beyond BaseViewModel.
 */
package com.dralalio.musicsounds.ui.play

import android.app.Application
import com.dralalio.musicsounds.base.BaseViewModel

class PlayViewModel(application: Application) : BaseViewModel(application)
