/*
 * Fragment that shows the fragment_me layout and, in initValue, gets a PlayViewModel from the
 * activity's Application through PlayViewModelFactory. createViewModel hands that stored instance
 * to BaseFragment and returns null until initValue has set it.
 */
package com.dralalio.musicsounds.ui.play

import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment

@MakeActivityStarter
class PlayFragment : BaseFragment<PlayViewModel>() {

    private var mPlayViewModel: PlayViewModel? = null

    override fun createViewModel(): PlayViewModel? {
        return mPlayViewModel
    }

    override fun getContentView(): Int {
        return R.layout.fragment_me
    }

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        val application = baseActivity!!.application
        mPlayViewModel = ViewModelProviders.of(this, PlayViewModelFactory(application)).get(PlayViewModel::class.java)

    }
}
