/*
 * A single-button notice: initValue binds its layout, sets the message text and wires the button.
 */
package com.dralalio.musicsounds.ui.dialogs

import android.os.Bundle
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.databinding.DialogRequestBookSuccessBinding
import com.dralalio.musicsounds.ui.dialog.DialogListener

/**
 * Says that a book request was sent; its button closes it and tells the listener (onPositive).
 */
class RequestBookSuccessDialog(private val dialogListener: DialogListener? = null) : BaseDialogK() {

    override fun getLayoutRes(): Int = R.layout.dialog_request_book_success

    override fun initValue(savedInstanceState: Bundle?) {
        val binding = DialogRequestBookSuccessBinding.bind(requireView())
        binding.tvMessage.setText(R.string.request_book_success)
        // The listener comes through the constructor and defaults to null, in which case the
        // button only closes the dialog.
        binding.tvPositive.setOnClickListener {
            dismiss()
            dialogListener?.onPositive()
        }
    }
}
