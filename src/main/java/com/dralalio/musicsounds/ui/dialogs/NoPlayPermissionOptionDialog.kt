/*
 * One dialog class with two layouts. The type stored in the arguments picks the layout in
 * getLayoutRes and the matching binding in initValue, and bindButtons wires the buttons that
 * layout has. Type and message travel in the arguments, while the listener lives only in a field
 * set after newInstance.
 */
package com.dralalio.musicsounds.ui.dialogs

import android.os.Bundle
import android.view.View
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.databinding.DialogNoPlayPermissionOptionTypeOneBinding
import com.dralalio.musicsounds.databinding.DialogNoPlayPermissionOptionTypeTwoBinding
import com.dralalio.musicsounds.ui.dialog.DialogListener

/**
 * Tells the user an audio can't be played and what unlocks it: type one (a VIP or paid playlist)
 * offers Buy (onBuyBook) and Become VIP (onSubscribePackage), type two (a coin playlist) offers Buy;
 * Cancel reports onNegative. Each button closes the dialog first.
 */
class NoPlayPermissionOptionDialog : BaseDialogK() {

    private var mDialogListener: DialogListener? = null

    fun setDialogListener(listener: DialogListener?) {
        mDialogListener = listener
    }

    /**
     * Missing arguments give TYPE_ONE, and a missing key reads as 0. Every value except TYPE_TWO
     * takes the type-one path, for example 0 or 3.
     */
    private val type: Int get() = arguments?.getInt(KEY_TYPE) ?: TYPE_ONE

    override fun getLayoutRes(): Int =
            if (type == TYPE_TWO) R.layout.dialog_no_play_permission_option_type_two
            else R.layout.dialog_no_play_permission_option_type_one

    /**
     * Must read the same type as getLayoutRes, since each binding is bound to the view that its
     * layout inflated.
     */
    override fun initValue(savedInstanceState: Bundle?) {
        val message = arguments?.getString(KEY_MESSAGE)
        if (type == TYPE_TWO) {
            val binding = DialogNoPlayPermissionOptionTypeTwoBinding.bind(requireView())
            binding.layoutTitle.tvTitle.setText(R.string.announcement_title)
            binding.tvMessage.text = message
            // The type-two layout has no subscribe button, so null is passed and the subscribe
            // lines in bindButtons do nothing.
            bindButtons(binding.tvBuyBook, null, binding.tvCancel)
        } else {
            val binding = DialogNoPlayPermissionOptionTypeOneBinding.bind(requireView())
            binding.layoutTitle.tvTitle.setText(R.string.announcement_title)
            binding.tvMessage.text = message
            bindButtons(binding.tvBuyBook, binding.tvSubscribePackage, binding.tvCancel)
        }
    }

    private fun bindButtons(buy: android.widget.TextView, subscribe: android.widget.TextView?, cancel: android.widget.TextView) {
        buy.setText(R.string.no_play_permission_buy_book)
        cancel.setText(R.string.confirm_cancel)
        buy.setOnClickListener(click { it.onBuyBook() })
        cancel.setOnClickListener(click { it.onNegative() })
        subscribe?.setText(R.string.no_play_permission_subscribe)
        subscribe?.setOnClickListener(click { it.onSubscribePackage() })
    }

    /**
     * Builds a click listener that dismisses first and then hands the listener to report; with no
     * listener set, the click only closes the dialog.
     */
    private fun click(report: (DialogListener) -> Unit) = View.OnClickListener {
        dismiss()
        mDialogListener?.let(report)
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        private const val KEY_TYPE = "type"
        private const val KEY_MESSAGE = "message"

        /**
         * JvmStatic lets NoPlayPermissionDialogs call this from Java as a static method.
         */
        @JvmStatic
        fun newInstance(type: Int, message: String?): NoPlayPermissionOptionDialog =
                NoPlayPermissionOptionDialog().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_TYPE, type)
                        putString(KEY_MESSAGE, message)
                    }
                }
    }
}
