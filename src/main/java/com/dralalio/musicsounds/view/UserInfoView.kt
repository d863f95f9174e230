/*
 * Fills a compound view with the signed-in user's name, code and membership tier. setData reads
 * the current user from PrefsHelper and passes any current VIP package to setUpVipPackageView.
 * That method picks the label, icon and remaining-time text from the promotion string. Only the
 * "vip_data" case goes on to setUpTelecomVipPackageView, which shows a second telecom row. Nothing
 * is filled until setData is called after construction.
 */
package com.dralalio.musicsounds.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.ViewUserInfoBinding
import com.dralalio.musicsounds.extensions.getValue
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.extensions.visible
import com.dralalio.musicsounds.model.remote.PlanSubcription
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.shared.PrefsHelper

class UserInfoView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Assigned once in init; the later !! calls rely on it being non-null from then on.
     */
    private var viewBinding: ViewUserInfoBinding? = null

    init {
        // Attaching to this ConstraintLayout makes the inflated views its direct children.
        viewBinding = ViewUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The main row is shown as free with an empty status, while the telecom row carries the
     * data-plan name and days left.
     */
    private fun setUpTelecomVipPackageView(userVipPackage: PlanSubcription){
        viewBinding?.tvVipPackageName?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_member_black,
            0,
            0,
            0
        )
        viewBinding?.tvVipPackageName?.text = context.getString(R.string.free)
        viewBinding?.tvVipPackageStatus!!.text = ""

        viewBinding?.layoutTelecomVip?.visible()
        viewBinding?.tvTelecomVipPackageName?.text = context.getString(R.string.vip_data)
        // Unlike the other branches, remainingDay goes through getValue before formatting.
        viewBinding?.tvTelecomVipPackageStatus?.text = String.format(context.getString(R.string.format_time_left), userVipPackage.remainingDay.getValue())
    }
    private fun setUpVipPackageView(userVipPackage: PlanSubcription) {
        // Hidden first so a row shown by an earlier "vip_data" call does not linger for other
        // promotions.
        viewBinding?.layoutTelecomVip?.gone()
        // An unmatched promotion only hides the telecom row and leaves the previous name and
        // status text in place.
        when(userVipPackage.promotion){
            "vip_trial"->{
                viewBinding?.tvVipPackageName?.text = context.getString(R.string.free)
                viewBinding?.tvVipPackageName?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_member_black,
                0,
                0,
                0
                )
                viewBinding?.tvVipPackageStatus?.text = String.format(context.getString(R.string.format_trial_time_left), userVipPackage.remainingDay)
            }
            "vip", "vip_cancelled"->{
                // A cancelled plan gets the same orange VIP display as an active one.
                viewBinding?.tvVipPackageName!!.text = context.getString(R.string.vip)
                viewBinding?.tvVipPackageName!!.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_member_orange,
                0,
                0,
                0
                )
                viewBinding?.tvVipPackageStatus!!.text = String.format(context.getString(R.string.format_time_left), userVipPackage.remainingDay)
            }
            "vip_data"->{
                setUpTelecomVipPackageView(userVipPackage)
            }
            "vip_reward"->{
                viewBinding?.tvVipPackageName!!.text = context.getString(R.string.vip_reward)
                viewBinding?.tvVipPackageName!!.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_member_orange,
                0,
                0,
                0
                )
                viewBinding?.tvVipPackageStatus!!.text = String.format(context.getString(R.string.format_time_left), userVipPackage.remainingDay)
            }
        }
    }

    fun setData() {
        // With no current user, the view keeps whatever it showed before.
        PrefsHelper.currentUser()?.let {
            it.currentVipPackage?.let {currentVipPackage->
                setUpVipPackageView(currentVipPackage)
            } ?: kotlin.run {
                // A user without a package gets the free label, the black icon and a cleared
                // status.
                viewBinding?.tvVipPackageName?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_member_black,
                    0,
                    0,
                    0
                )
                viewBinding?.tvVipPackageName?.text = context.getString(R.string.free)
                viewBinding?.tvVipPackageStatus!!.text = ""
            }

            viewBinding?.tvName?.text = it.displayName()
            viewBinding?.tvUserId?.text = String.format(context.getString(R.string.format_user_code), it.introductoryCode)
        }
    }
}
