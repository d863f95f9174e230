/*
 * A compound view that shows a phone-prefix field and lets the user pick a country code from a
 * dialog. The constructor inflates the layout, but setup waits until the host calls
 * initCountryView with an activity. That call sets a default code and wires the field's click. The
 * first click loads the code list through the view model and opens the dialog, and later clicks
 * reuse the cached list. Each pick updates the field and is passed to the ICountryCodeView
 * listener.
 */
package com.dralalio.musicsounds.ui.welcome.login.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.interfaces.CustomEditTextListener
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.dralalio.musicsounds.ui.dialogs.CountryCodeDialogFragment
import com.dralalio.musicsounds.ui.welcome.login.countrycode.CountryCodeViewModel
import com.dralalio.musicsounds.view.EditTextCustom

class CountryCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mICountryCodeView: ICountryCodeView? = null
    private val mCountryCodes = ArrayList<CountryCode>()

    private lateinit var mSelectedCountryCode: CountryCode

    private var mView: View
    private lateinit var mActivity: BaseActivity<*>
    private lateinit var mCountryCodeViewModel: CountryCodeViewModel

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = inflater.inflate(com.dralalio.musicsounds.R.layout.item_country_code, this, true)
        initViews()
    }

    private fun initViews() {
        // Passing null returns at once, so the lateinit fields stay unset until the host calls
        // initCountryView with a real activity.
        initCountryView(null)
    }

    private fun loadCountryCodes() {
        // The activity is the lifecycle owner. Each emission replaces the cached list and opens
        // the dialog.
        mCountryCodeViewModel.getCountryCodes().observe(mActivity, Observer {
            mCountryCodes.clear()
            mCountryCodes.addAll(it)

            showCountryCodeDialog()
        })
    }

    private fun showCountryCodeDialog() {
        CountryCodeDialogFragment.show(mActivity, mCountryCodes, mSelectedCountryCode, object :
            DialogListener {
            override fun onSelectCountryCode(country: CountryCode) {
                mSelectedCountryCode = country
                // This searches the view's own tree. That tree holds the inflated layout because
                // inflate was called with attachToRoot set to true.
                findViewById<EditTextCustom>(R.id.edtPrefixzz).setTextContent(mActivity.getString(R.string.format_prefix_phone_number, mSelectedCountryCode.code))
                mICountryCodeView?.getCountryCode(country)
            }
        })
    }

    fun initCountryView(activity: BaseActivity<*>?) {
        if(activity == null) return
        mActivity = activity
        mCountryCodeViewModel = ViewModelProviders.of(mActivity).get(CountryCodeViewModel::class.java)
        mSelectedCountryCode = CountryCode(mActivity.getString(R.string.app_default_country), mActivity.getString(R.string.app_default_code))
        // The listener receives the default code only if setICountryCodeView was called before
        // this.
        mICountryCodeView?.getCountryCode(mSelectedCountryCode)
        mView.findViewById<EditTextCustom>(R.id.edtPrefixzz).setTextContent(mActivity.getString(R.string.format_prefix_phone_number, mSelectedCountryCode.code))
        mView.findViewById<EditTextCustom>(R.id.edtPrefixzz).setListener(object : CustomEditTextListener {
            override fun onClickEdt(view: View) {
                // An empty cache triggers the fetch, and the dialog opens once data arrives.
                if(mCountryCodes.size == 0) {
                    loadCountryCodes()
                } else {
                    showCountryCodeDialog()
                }
            }
        })
    }

    fun setICountryCodeView(iCountryCodeView: ICountryCodeView) {
        mICountryCodeView = iCountryCodeView
    }

    /**
     * This callback receives the default code and each code chosen in the dialog.
     */
    interface ICountryCodeView {
        fun getCountryCode(code: CountryCode)
    }

}
