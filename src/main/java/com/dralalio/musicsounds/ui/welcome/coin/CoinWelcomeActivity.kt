/*
 * Each step is its own activity instance, chosen by the step extra. next() starts the following
 * step and finishes the current one, so only one welcome step is on the back stack at a time. Only
 * the final step offers exits, and showing it calls markIntroduced at once, without waiting for a
 * button.
 */
package com.dralalio.musicsounds.ui.welcome.coin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.databinding.ActivityCoinWelcomeFinalBinding
import com.dralalio.musicsounds.databinding.ActivityCoinWelcomeOneBinding
import com.dralalio.musicsounds.databinding.ActivityCoinWelcomeTwoBinding
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.welcome.gift.GiftActivityStarter
import com.dralalio.musicsounds.util.NavigationHelper
import com.google.gson.JsonElement
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

/**
 * The introduction to coins, shown once before the coin payment screen: two steps, then a last one
 * that offers to buy coins or a VIP package. Reaching the last step tells the backend the user has
 * seen it.
 */
class CoinWelcomeActivity : BaseActivity<BaseViewModel>() {
    companion object {
        private const val EXTRA_STEP = "step"

        /**
         * Callers choose the first step; steps 1 and 2 lead on with next().
         */
        fun getIntent(context: Context, step: Int): Intent =
            Intent(context, CoinWelcomeActivity::class.java).putExtra(EXTRA_STEP, step)
    }

    /**
     * A missing extra means step 1; lazy, so the intent is read when first needed, by
     * getContentView or initValue.
     */
    private val step: Int by lazy { intent.getIntExtra(EXTRA_STEP, 1) }

    /**
     * Any step other than 1 or 2, such as 3 from step 2's next(), gets the final layout.
     */
    override fun getContentView(): Int = when (step) {
        1 -> R.layout.activity_coin_welcome_one
        2 -> R.layout.activity_coin_welcome_two
        else -> R.layout.activity_coin_welcome_final
    }

    override fun createViewModel(): BaseViewModel? = null

    override fun initValue(savedInstanceState: Bundle?) {
        // The first child of the content view is the root of the layout picked above, so the
        // binding chosen below must match that step.
        val root = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        when (step) {
            1 -> ActivityCoinWelcomeOneBinding.bind(root).let {
                it.tvText.setText(R.string.coin_welcome_one)
                compositeDisposable.add(it.tvContinue.safeClick { next() })
            }
            2 -> ActivityCoinWelcomeTwoBinding.bind(root).let {
                it.tvText.setText(R.string.coin_welcome_two)
                compositeDisposable.add(it.tvContinue.safeClick { next() })
            }
            else -> ActivityCoinWelcomeFinalBinding.bind(root).let {
                it.tvText.setText(R.string.coin_welcome_final)
                compositeDisposable.addAll(
                    it.tvBuyCoin.safeClick {
                        NavigationHelper.showCoinPayment(this)
                        finish()
                    },
                    it.tvSubscription.safeClick {
                        GiftActivityStarter.start(this, 0)
                        finish()
                    },
                    it.imgCancel.safeClick { finish() })
                // The backend is told as soon as the last step is shown, whether the user then
                // buys, subscribes or cancels.
                markIntroduced()
            }
        }
    }

    private fun next() {
        startActivity(getIntent(this, step + 1))
        finish()
    }

    private fun markIntroduced() {
        compositeDisposable.add(Api.updateProfile { it.coinIntroduce() }.execute(object : ResponseDelegate<BaseResponse<JsonElement>>() {
            // Errors are ignored; the stored user then keeps its old isCoinIntroduce value.
            override fun onError(code: Int, message: String) {}

            override fun onResponse(response: BaseResponse<JsonElement>?) {
                // Only a successful answer updates the stored user; with no stored user, nothing
                // is saved.
                PrefsHelper.currentUser()?.let {
                    it.isCoinIntroduce = true
                    PrefsHelper.saveUser(it)
                }
            }
        }))
    }
}
