/*
 * Shows the outcome of a paid VIP package and leads back to the main screen. The two @Arg
 * properties come from the launching Intent through PaymentCompleteActivityStarter.fill. initValue
 * then binds the already-inflated content view and writes the package name and the payment date,
 * method and expiry into it. The name prefers the recorded payment and falls back to the package.
 * Both dates come only from the payment and show empty when it is missing. The cancel image, the
 * close text and the back button all leave through close().
 */
package com.dralalio.musicsounds.ui.payment

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.databinding.ActivityPaymentCompleteBinding
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.VipPaymentPackage
import com.dralalio.musicsounds.ui.main.MainActivity
import com.dralalio.musicsounds.util.CommonUtil

/**
 * The result of a paid VIP package: what was bought, when, how, and until when it lasts, as the
 * backend recorded the order. Closing it goes back to the main screen.
 */
@MakeActivityStarter
class PaymentCompleteActivity : BaseActivity<BaseViewModel>() {
    @Arg
    var vipPaymentPackage: VipPaymentPackage? = null

    @Arg
    var payment: Payment? = null

    override fun getContentView(): Int = R.layout.activity_payment_complete

    override fun createViewModel(): BaseViewModel? = null

    override fun initValue(savedInstanceState: Bundle?) {
        CommonUtil.setActivityFullScreenOn(this)
        // getContentView already set the layout, so the binding is attached to the first child of
        // the content frame instead of inflating a second copy; this depends on the layout root
        // being that child.
        val binding = ActivityPaymentCompleteBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        binding.tvSuccessful.setText(R.string.payment_successful)
        // The name falls back from the payment's packageName to the package's name and then to "",
        // so missing extras still format without a null; for example, with no payment and a
        // package named Gold, the message is formatted with Gold.
        binding.tvMessage.text = getString(R.string.format_payment_complete, payment?.packageName ?: vipPaymentPackage?.name ?: "")
        binding.tvPaymentDate.setTextLeft(getString(R.string.payment_date))
        binding.tvPaymentDate.setTextRight(payment?.paymentDate ?: "")
        binding.tvPaymentMethod.setTextLeft(getString(R.string.payment_method))
        // The method is a fixed Play Store string and is not read from the payment.
        binding.tvPaymentMethod.setTextRight(getString(R.string.payment_method_play_store))
        binding.tvExpirationDate.setTextLeft(getString(R.string.expiration_date))
        binding.tvExpirationDate.setTextRight(payment?.expiredDate ?: "")
        // Both click disposables go into the activity's compositeDisposable rather than being
        // dropped.
        compositeDisposable.addAll(binding.imgCancel.safeClick { close() }, binding.tvClose.safeClick { close() })
        syncAnalytics(R.string.screen_payment_complete)
    }

    private fun close() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and removes the screens
        // above it, reusing that instance. If none exists, a new one starts and finish() still
        // removes this screen.
        startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    /**
     * Back leaves for the main screen, never to the screen that started the purchase.
     */
    override fun onBackPressed() {
        close()
    }
}
