package com.dralalio.musicsounds.ui.dialogs

import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.DialogBottomSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * Picks a year of birth from the last hundred years, newest first; the year given with
 * setYearOfBirth is marked. The confirm button hands the chosen year to the listener. The year and
 * the listener are not kept, so a sheet that the system re-creates (after a rotation or a process
 * restore) closes at once.
 */
@MakeActivityStarter
class BirthdayBottomDialogFragment : BottomSheetDialogFragment() {
    private var mListener: BirthdayDialogListener? = null
    private var mYearOfBirth: String? = null

    interface BirthdayDialogListener {
        fun onSelectYear(year: String)
    }

    fun setListener(listener: BirthdayDialogListener) {
        mListener = listener
    }

    fun setYearOfBirth(yearOfBirth: String?) {
        mYearOfBirth = yearOfBirth?.trim()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) dismiss()
        val binding = DialogBottomSelectionBinding.inflate(inflater, container, false)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = (thisYear downTo thisYear - 100).map { it.toString() }
        binding.tvTitle.setText(R.string.title_year_of_birth)
        val adapter = SelectionAdapter(years, years.indexOf(mYearOfBirth))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        if (adapter.selectedPosition > 0) binding.recyclerView.scrollToPosition(adapter.selectedPosition)
        binding.tvAgree.setOnClickListener {
            years.getOrNull(adapter.selectedPosition)?.let { mListener?.onSelectYear(it) }
            dismiss()
        }
        return binding.root
    }
}
