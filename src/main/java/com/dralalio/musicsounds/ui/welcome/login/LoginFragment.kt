/*
 * Works on the activity-scoped UserAccountViewModel, the same instance LoginActivity creates, so
 * results that land in LoginActivity reach the model the fragment started them with. The phone
 * path checks the number and asks for a code with authByPhoneNumber. When that emits, it opens the
 * code screen for a result that LoginActivity handles. Google sign-in also starts here, but its
 * result comes back to LoginActivity under RC_GOOGLE_SIGN_IN; the Facebook path finishes here with
 * LoginActivity.onLoggedIn.
 */
package com.dralalio.musicsounds.ui.welcome.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.AuthByPhoneNumberInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentLoginBinding
import com.dralalio.musicsounds.databinding.LayoutPhoneNumberBinding
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModel
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModelFactory
import com.dralalio.musicsounds.ui.welcome.login.customviews.CountryCodeView
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.view.HeaderBarCustom

/**
 * Login with a phone number (its country code picked in CountryCodeView): the backend sends a
 * one-time code, checked on VerifyPhoneNumberActivity. The social buttons sign in through
 * Facebook or Google (their stand-ins here) and log in with the account they return.
 */
class LoginFragment : BaseFragment<UserAccountViewModel>() {
    /**
     * Obtained in initValue, which is why later uses assert it is non-null.
     */
    private var mViewModel: UserAccountViewModel? = null
    private lateinit var mBinding: FragmentLoginBinding
    private lateinit var mPhoneBinding: LayoutPhoneNumberBinding
    /**
     * Filled only by the CountryCodeView callback; until a code is reported, it stays empty and is
     * sent empty.
     */
    private var mCountryCode: String = ""

    override fun getContentView(): Int = R.layout.fragment_login

    override fun createViewModel(): UserAccountViewModel? = null

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        // The fragment must be attached to a BaseActivity when initValue runs.
        val activity = baseActivity!!
        mViewModel = ViewModelProviders.of(activity, UserAccountViewModelFactory(activity.application))
            .get(UserAccountViewModel::class.java)
        mBinding = FragmentLoginBinding.bind(view)
        mPhoneBinding = LayoutPhoneNumberBinding.inflate(layoutInflater, mBinding.llFieldContainer)
        mPhoneBinding.edtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE)
        mPhoneBinding.edtPhoneNumber.setHint(getString(R.string.hint_phone_number))
        mPhoneBinding.edtPrefix.setICountryCodeView(object : CountryCodeView.ICountryCodeView {
            override fun getCountryCode(code: CountryCode) {
                // A country without a code sets this back to an empty string.
                mCountryCode = code.code ?: ""
            }
        })
        mPhoneBinding.edtPrefix.initCountryView(activity)

        mBinding.tvTitle.setText(R.string.title_login)
        mBinding.headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                activity.finish()
            }
        })
        compositeDisposable.addAll(
            mBinding.tvContinue.safeClick { sendOneTimeCode() },
            mBinding.tvTerm.safeClick { CommonUtil.openWebPage(activity, getString(R.string.url_term_and_condition)) },
            mBinding.layoutLoginSocial.btnFacebookLogin.safeClick { loginWithFacebook() },
            mBinding.layoutLoginSocial.btnGoogleLogin.safeClick {
                // The request code is LoginActivity's, whose onActivityResult handles
                // RC_GOOGLE_SIGN_IN and sends the account to the backend.
                mViewModel!!.loginGoogleApp(activity, LoginActivity.RC_GOOGLE_SIGN_IN)
            })
    }

    private fun sendOneTimeCode() {
        val phoneNumber = mPhoneBinding.edtPhoneNumber.textContent.trim()
        // The number must have at least six characters, all digits: "0901234567" passes, "12345"
        // is too short, and "+84901" has a non-digit. The country code goes separately.
        if (phoneNumber.length < 6 || !phoneNumber.all { it.isDigit() }) {
            mPhoneBinding.edtPhoneNumber.setError(getString(R.string.valid_error_phone_number))
            return
        }
        mPhoneBinding.edtPhoneNumber.setError(null)
        // Each tap adds an observer, and any value it emits opens the code screen.
        mViewModel!!.authByPhoneNumber(AuthByPhoneNumberInput(phoneNumber, mCountryCode)).observe(this, Observer {
            // Started from the activity with RC_VERIFY_PHONE_NUMBER, so its RESULT_OK reaches
            // LoginActivity.onActivityResult, which calls onLoggedIn.
            baseActivity?.startActivityForResult(
                VerifyPhoneNumberActivity.getIntent(requireContext(), phoneNumber, mCountryCode),
                LoginActivity.RC_VERIFY_PHONE_NUMBER)
        })
    }

    private fun loginWithFacebook() {
        // Nothing happens once the fragment has no activity.
        val activity = baseActivity ?: return
        mViewModel!!.initLoginWithFacebook()
        // The account input that the Facebook screen returns is sent to the backend, and the
        // backend's answer finishes the login.
        mViewModel!!.loginFacebookApp(activity).observe(this, Observer { input ->
            mViewModel!!.loginWithFacebook(input).observe(this, Observer { LoginActivity.onLoggedIn(activity) })
        })
    }
}
