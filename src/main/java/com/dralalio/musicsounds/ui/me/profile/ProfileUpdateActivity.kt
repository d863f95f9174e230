/*
 * Lets the logged-in user edit the name, email and year of birth, shown from PrefsHelper's stored
 * user. Saving runs in order: the email is checked, then the names and email go out through
 * UserAccountViewModel.updateUserByEmail. Only once that answers is the year sent with the profile
 * REST call, and only if it changed. Either path ends in onSaved, which posts UserInfoChangedEvent
 * and closes the screen. With no stored user the screen closes at once.
 */
package com.dralalio.musicsounds.ui.me.profile

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.UpdateUserInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.databinding.ActivityProfileUpdateBinding
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.dialogs.BirthdayBottomDialogFragment
import com.dralalio.musicsounds.ui.dialogs.BirthdayBottomDialogFragmentStarter
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModel
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModelFactory
import com.dralalio.musicsounds.util.GlideUtil
import com.dralalio.musicsounds.view.HeaderBarCustom
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

/**
 * The profile screen: the user's first and last name and email are edited and saved with
 * updateUserByEmail, the year of birth (picked in BirthdayBottomDialogFragment) with the profile
 * REST call; the saved user is kept and the me tab told.
 */
class ProfileUpdateActivity : BaseActivity<UserAccountViewModel>() {
    /**
     * Assigned first thing in initValue, before any click can use it.
     */
    private var mViewModel: UserAccountViewModel? = null
    private lateinit var mBinding: ActivityProfileUpdateBinding
    /**
     * The year as shown, kept as text; null while none is known or picked.
     */
    private var mYearOfBirth: String? = null

    override fun getContentView(): Int = R.layout.activity_profile_update

    override fun createViewModel(): UserAccountViewModel? = mViewModel

    override fun initValue(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, UserAccountViewModelFactory(application)).get(UserAccountViewModel::class.java)
        mBinding = ActivityProfileUpdateBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        // No stored user means nothing to edit, so the screen closes before any listener is set.
        val user = PrefsHelper.currentUser() ?: run {
            finish()
            return
        }
        showUser(user)
        mBinding.headerBar.setTitle(R.string.title_profile)
        mBinding.headerBar.setTextRight(getString(R.string.save))
        mBinding.headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                finish()
            }

            override fun onClickTextRight() {
                save()
            }
        })
        // safeClick returns a subscription, kept in compositeDisposable with the screen's other
        // work.
        compositeDisposable.add(mBinding.tvBirthday.safeClick { selectYearOfBirth() })
        syncAnalytics(R.string.screen_profile)
    }

    private fun showUser(user: User) {
        mBinding.edtFirstName.setText(user.firstName)
        mBinding.edtLastName.setText(user.lastName)
        mBinding.edtEmail.setText(user.email)
        mBinding.tvEmail.text = user.email
        mBinding.tvPhoneNumber.text = user.phoneNumber
        mYearOfBirth = user.yearOfBirth?.toString()
        // Without a year the hint is shown and mYearOfBirth stays null.
        mBinding.tvBirthday.text = mYearOfBirth ?: getString(R.string.hint_year_of_birth)
        mBinding.userInfoView.setData()
        GlideUtil.load(this, user.avatarUrl, mBinding.imgAvatar)
    }

    private fun selectYearOfBirth() {
        val dialog = BirthdayBottomDialogFragmentStarter.newInstance()
        // Opens the picker on the current year, if any.
        dialog.setYearOfBirth(mYearOfBirth)
        dialog.setListener(object : BirthdayBottomDialogFragment.BirthdayDialogListener {
            override fun onSelectYear(year: String) {
                // Only kept here until save; nothing is sent yet.
                mYearOfBirth = year
                mBinding.tvBirthday.text = year
            }
        })
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun save() {
        val email = mBinding.edtEmail.text.toString().trim()
        // A bad email stops the save before any request, with the error shown on the field.
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mBinding.edtEmail.error = getString(R.string.valid_error_email)
            return
        }
        // Names and email are trimmed; the year is not part of this input.
        val input = UpdateUserInput(email, mBinding.edtFirstName.text.toString().trim(), mBinding.edtLastName.text.toString().trim())
        // Runs when the update's answer arrives.
        mViewModel!!.updateUserByEmail(input).observe(this, Observer {
            val year = mYearOfBirth?.toIntOrNull()
            // The year is sent only when it parses and differs from the stored one: with 1990
            // stored, a pick of "1990" goes straight to onSaved, while "1995" calls
            // saveYearOfBirth(1995).
            if (year == null || year == PrefsHelper.currentUser()?.yearOfBirth) onSaved() else saveYearOfBirth(year)
        })
    }

    private fun saveYearOfBirth(year: Int) {
        // Loading stays until either callback hides it.
        showLoading()
        compositeDisposable.add(Api.updateProfile { it.updateProfile(mapOf("year_of_birth" to year)) }
            .execute(object : ResponseDelegate<BaseResponse<User>>() {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    showToast(message)
                }

                override fun onResponse(response: BaseResponse<User>?) {
                    hideLoading()
                    // The stored user gets the new year locally instead of taking the reply's
                    // body.
                    PrefsHelper.currentUser()?.let {
                        it.yearOfBirth = year
                        PrefsHelper.saveUser(it)
                    }
                    onSaved()
                }
            }))
    }

    private fun onSaved() {
        // Tells the me tab to redraw from the stored user before this screen closes.
        App.getInstance().bus().send(Events.UserInfoChangedEvent())
        showToast(R.string.message_profile_saved)
        finish()
    }
}
