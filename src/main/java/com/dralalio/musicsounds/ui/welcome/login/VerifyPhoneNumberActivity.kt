/*
 * The phone number and country code arrive as extras set by getIntent and are kept for both
 * backend calls. verify sends the number in international form along with the typed code.
 * requestNewCode sends the raw number and country code, as LoginFragment did. A returned user ends
 * in LoginActivity.onLoggedIn, whose RESULT_OK and finish hand the login back to LoginActivity's
 * RC_VERIFY_PHONE_NUMBER branch.
 */
package com.dralalio.musicsounds.ui.welcome.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.AuthByPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.VerifyPhoneNumberOtpInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.databinding.ActivityVerifyPhoneNumberBinding
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.extensions.visible
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModel
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModelFactory
import com.dralalio.musicsounds.view.HeaderBarCustom

/**
 * The one-time-code check of the phone login: the code that the backend sent to the number logs
 * the user in; a code the backend refuses shows the pin error and the user may try again or ask
 * for a new code.
 */
class VerifyPhoneNumberActivity : BaseActivity<UserAccountViewModel>() {
    /**
     * Created in initValue; this activity gets its own ViewModel instance, separate from
     * LoginActivity's.
     */
    private var mViewModel: UserAccountViewModel? = null
    private lateinit var mBinding: ActivityVerifyPhoneNumberBinding
    /**
     * Kept as typed, without the country code; internationalNumber joins the two when needed.
     */
    private var mPhoneNumber = ""
    private var mCountryCode = ""

    companion object {
        private const val EXTRA_PHONE_NUMBER = "phone_number"
        private const val EXTRA_COUNTRY_CODE = "country_code"

        fun getIntent(context: Context, phoneNumber: String, countryCode: String): Intent =
            Intent(context, VerifyPhoneNumberActivity::class.java)
                .putExtra(EXTRA_PHONE_NUMBER, phoneNumber).putExtra(EXTRA_COUNTRY_CODE, countryCode)

        /** The number with its country code, as the code was sent to it: ("84", "0901234567") -> "+84901234567". */
        fun internationalNumber(countryCode: String, phoneNumber: String): String =
            if (countryCode.isEmpty()) phoneNumber else "+" + countryCode.trimStart('+') + phoneNumber.trimStart('0')
    }

    override fun getContentView(): Int = R.layout.activity_verify_phone_number

    override fun createViewModel(): UserAccountViewModel? = mViewModel

    override fun initValue(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, UserAccountViewModelFactory(application)).get(UserAccountViewModel::class.java)
        mBinding = ActivityVerifyPhoneNumberBinding.bind(findViewById(R.id.rootView))
        // Missing extras become empty strings; an empty country code makes internationalNumber
        // return the number unchanged.
        mPhoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: ""
        mCountryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE) ?: ""
        mBinding.tvPhoneNumber.text = internationalNumber(mCountryCode, mPhoneNumber)
        mBinding.tvGuide.setText(R.string.guide_enter_one_time_code)
        // The pin error starts hidden and shows only for an empty or refused code.
        mBinding.tvPinError.gone()
        mBinding.headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                finish()
            }
        })
        // Both resend buttons share the same action.
        compositeDisposable.addAll(
            mBinding.tvContinue.safeClick { verify() },
            mBinding.tvRequestNewPin.safeClick { requestNewCode() },
            mBinding.btnTextOtp.safeClick { requestNewCode() })
        syncAnalytics(R.string.screen_verify_phone_number)
    }

    private fun verify() {
        // Spaces around the typed code are dropped before the empty check.
        val otp = mBinding.edtPin.text.toString().trim()
        // An empty code is refused here, with no backend call.
        if (otp.isEmpty()) {
            showPinError()
            return
        }
        // Any earlier error is hidden before the new check.
        mBinding.tvPinError.gone()
        // Each tap adds a new observer to the returned data.
        mViewModel!!.authByPhoneNumberWithOtp(VerifyPhoneNumberOtpInput(internationalNumber(mCountryCode, mPhoneNumber), otp))
            .observe(this, Observer { user ->
                // A code the backend refuses comes back as no user.
                if (user == null) showPinError() else LoginActivity.onLoggedIn(this)
            })
    }

    private fun showPinError() {
        mBinding.tvPinError.setText(R.string.valid_error_one_time_code)
        mBinding.tvPinError.visible()
    }

    private fun requestNewCode() {
        // The resend uses the raw number and country code; the value it emits only clears the pin
        // field and confirms the send.
        mViewModel!!.authByPhoneNumber(AuthByPhoneNumberInput(mPhoneNumber, mCountryCode)).observe(this, Observer {
            mBinding.edtPin.setText("")
            showToast(R.string.message_one_time_code_sent)
        })
    }
}
