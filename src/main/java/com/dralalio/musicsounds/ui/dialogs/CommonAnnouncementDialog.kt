package com.dralalio.musicsounds.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.ui.dialog.DialogListener

/**
 * Shows one of the app's announcement layouts (the survey start and thank-you dialogs ...): its
 * tvPositive button reports onPositive; closing it any other way (ivClose, tvSkip, tvNegotiation,
 * back) reports onNegative. Either closes the dialog.
 */
open class CommonAnnouncementDialog(private val layoutResId: Int, private val dialogListener: DialogListener) :
    BaseDialogK() {
    /**
     * Set before dismiss, so onDismiss, which runs however the dialog closes, skips onNegative
     * after the positive button.
     */
    private var isPositive = false

    override fun getLayoutRes(): Int = layoutResId

    override fun initValue(savedInstanceState: Bundle?) {
        // Safe calls let a layout leave out any of these buttons; a missing one is just not bound.
        requireView().findViewById<View>(R.id.tvPositive)?.setOnClickListener {
            isPositive = true
            dismiss()
            dialogListener.onPositive()
        }
        for (id in intArrayOf(R.id.ivClose, R.id.tvSkip, R.id.tvNegotiation)) {
            requireView().findViewById<View>(id)?.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isPositive) {
            dialogListener.onNegative()
        }
    }
}
