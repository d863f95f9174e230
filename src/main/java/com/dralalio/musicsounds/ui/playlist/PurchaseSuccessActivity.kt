/*
 * Full-screen screen closed by either of its two controls. initValue enables full screen, then
 * gets a PlayListViewModel from the application through PlayListViewModelFactory, then binds
 * imgCancel and tvOk to finish. createViewModel returns the stored view model, which stays null
 * until initValue has run.
 */
package com.dralalio.musicsounds.ui.playlist

import activitystarter.MakeActivityStarter
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.util.CommonUtil
import kotlinx.android.synthetic.main.activity_purchase_success.*

@MakeActivityStarter
class PurchaseSuccessActivity : BaseActivity<PlayListViewModel>() {

    private var mViewModel: PlayListViewModel? = null

    override fun createViewModel(): PlayListViewModel? {
        return mViewModel
    }

    override fun getContentView(): Int {
        return R.layout.activity_purchase_success
    }

    override fun initValue(savedInstanceState: Bundle?) {

        CommonUtil.setActivityFullScreenOn(this)

        mViewModel = ViewModelProviders.of(
                this,
                PlayListViewModelFactory(application)
        ).get(PlayListViewModel::class.java)

        // Both safeClick subscriptions go into compositeDisposable; when it is null, neither
        // control is wired.
        compositeDisposable?.addAll(

                imgCancel.safeClick {
                    finish()
                },

                tvOk.safeClick {
                    finish()
                }
        )
    }
}
