package com.dralalio.musicsounds.ui.welcome.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.AuthSocialInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModel
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModelFactory
import com.google.android.gms.auth.api.Auth

/**
 * The login screen (activity_login): hosts LoginFragment (phone number and social buttons) and
 * receives the answers of the Facebook and Google sign-in screens and of the one-time-code check.
 * A finished login leaves the user and token in PrefsHelper (the repository keeps them), tells the
 * app through the bus and closes the screen.
 */
class LoginActivity : BaseActivity<UserAccountViewModel>() {
    private var mViewModel: UserAccountViewModel? = null

    companion object {
        /**
         * LoginFragment starts these screens through this activity, so their results arrive in
         * onActivityResult here.
         */
        const val RC_GOOGLE_SIGN_IN = 9001
        const val RC_VERIFY_PHONE_NUMBER = 9002

        /** What every login screen does once the backend answered the logged-in user. */
        fun onLoggedIn(activity: Activity) {
            App.getInstance().bus().send(Events.LoginEvent())
            App.getInstance().bus().send(Events.UserInfoChangedEvent())
            // RESULT_OK tells the screen that opened login that it succeeded.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun getContentView(): Int = R.layout.activity_login

    override fun createViewModel(): UserAccountViewModel? = mViewModel

    override fun initValue(savedInstanceState: Bundle?) {
        // Activity-scoped, so LoginFragment gets this same instance and its Facebook and Google
        // setup.
        mViewModel = ViewModelProviders.of(this, UserAccountViewModelFactory(application)).get(UserAccountViewModel::class.java)
        mViewModel!!.initLoginWithFacebook()
        mViewModel!!.initLoginWithGoogle(this)
        // On recreation the fragment manager restores LoginFragment, so the restored one is kept
        // instead of a fresh copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.flLastLogin, LoginFragment()).commit()
        }
        syncAnalytics(R.string.screen_login)
    }

    override fun onStart() {
        super.onStart()
        // The view model follows this activity's start and stop.
        mViewModel?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mViewModel?.onStop()
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled or failed verification leaves the login screen open.
            RC_VERIFY_PHONE_NUMBER -> if (resultCode == Activity.RESULT_OK) onLoggedIn(this)
            RC_GOOGLE_SIGN_IN -> {
                // Null data or a failed sign-in gives no account, and that is treated as a cancel.
                val account = Auth.GoogleSignInApi.getSignInResultFromIntent(data).signInAccount
                if (account == null) {
                    showToast(R.string.message_social_login_cancelled)
                    return
                }
                // The observer ignores the value: any emission counts as logged in.
                mViewModel!!.loginWithGoogle(AuthSocialInput(account.email, account.id, account.givenName,
                    account.familyName, account.photoUrl?.toString(), PrefsHelper.getDeviceToken(this), "android",
                    "9.6.2")).observe(this, Observer { onLoggedIn(this) })
            }
            else -> mViewModel?.onActivityResult(requestCode, resultCode, data ?: Intent())
        }
    }
}
