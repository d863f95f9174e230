/*
 * A two-button confirmation built on BaseDialogK: getLayoutRes names the layout, and initValue
 * binds it to the inflated view, fills the texts and wires both buttons. The message and the
 * listener are plain fields that are set before the dialog is shown.
 */
package com.dralalio.musicsounds.ui.dialogs

import android.os.Bundle
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.databinding.DialogConfirmBinding
import com.dralalio.musicsounds.ui.dialog.DialogListener

/**
 * Asks the user to confirm [message]: OK closes it and reports onPositive, Cancel closes it and
 * reports onNegative. Opened through ConfirmDialogStarter.
 */
class ConfirmDialog : BaseDialogK() {

    /**
     * Set by ConfirmDialogStarter.fill from the arguments; a null message leaves the message line
     * empty.
     */
    var message: String? = null
    private var mDialogListener: DialogListener? = null

    fun setDialogListener(listener: DialogListener?) {
        mDialogListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.dialog_confirm

    override fun initValue(savedInstanceState: Bundle?) {
        val binding = DialogConfirmBinding.bind(requireView())
        binding.tvTitle.setText(R.string.confirm_title)
        binding.tvMessage.text = message
        binding.tvOK.setText(R.string.confirm_ok)
        binding.tvCancel.setText(R.string.confirm_cancel)
        // Each button dismisses before it reports, and a null listener means a click only closes
        // the dialog.
        binding.tvOK.setOnClickListener {
            dismiss()
            mDialogListener?.onPositive()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            mDialogListener?.onNegative()
        }
    }
}
