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
 * back) reports onNegative. Either closes the dialog. The system re-creates a shown dialog (after a
 * rotation or a process restore) with neither argument; the listener cannot come back, so that
 * dialog closes at once.
 */
open class CommonAnnouncementDialog(layoutResId: Int = 0, private val dialogListener: DialogListener = object : DialogListener {}) :
    BaseDialogK() {
    private var isPositive = false

    init {
        // The re-created dialog gets the saved arguments, so its layout can still be inflated.
        arguments = Bundle().apply { putInt(KEY_LAYOUT_RES_ID, layoutResId) }
    }

    override fun getLayoutRes(): Int = requireArguments().getInt(KEY_LAYOUT_RES_ID)

    override fun initValue(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return dismiss()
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

    companion object {
        private const val KEY_LAYOUT_RES_ID = "layoutResId"
    }
}
