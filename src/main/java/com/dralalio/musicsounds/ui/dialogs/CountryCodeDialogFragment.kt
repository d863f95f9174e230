package com.dralalio.musicsounds.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.databinding.DialogBottomSelectionBinding
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The country list of the phone number field: the selected country is marked; the confirm button
 * hands the chosen one to the listener (onSelectCountryCode). The list, the selection and the
 * listener are not kept, so a sheet that the system re-creates (after a rotation or a process
 * restore) closes at once; the field opens it again.
 */
class CountryCodeDialogFragment : BottomSheetDialogFragment() {
    private var mCountryCodes: List<CountryCode> = emptyList()
    private var mSelected: CountryCode? = null
    private var mListener: DialogListener? = null

    companion object {
        fun show(activity: BaseActivity<*>, countryCodes: List<CountryCode>, selected: CountryCode, listener: DialogListener) {
            val dialog = CountryCodeDialogFragment()
            dialog.mCountryCodes = ArrayList(countryCodes)
            dialog.mSelected = selected
            dialog.mListener = listener
            activity.registerTransition { fragmentManager ->
                dialog.show(fragmentManager, CountryCodeDialogFragment::class.java.name)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) dismiss()
        val binding = DialogBottomSelectionBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.title_country_code)
        val adapter = SelectionAdapter(
            mCountryCodes.map { getString(R.string.format_country_code, it.name, it.code) },
            mCountryCodes.indexOfFirst { it.code == mSelected?.code })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvAgree.setOnClickListener {
            mCountryCodes.getOrNull(adapter.selectedPosition)?.let { mListener?.onSelectCountryCode(it) }
            dismiss()
        }
        return binding.root
    }
}
