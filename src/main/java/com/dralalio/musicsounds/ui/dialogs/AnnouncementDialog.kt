/*
 * Dialog that shows one message under a fixed title, with an OK button that closes it.
 */
package com.dralalio.musicsounds.ui.dialogs

import android.os.Bundle
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.databinding.DialogAnnouncementBinding

/**
 * Tells the user [message]; OK closes it. Opened through AnnouncementDialogStarter.
 */
class AnnouncementDialog : BaseDialogK() {

    /**
     * Read once in initValue, so later changes do not reach the text. A null message shows empty
     * text.
     */
    var message: String? = null

    override fun getLayoutRes(): Int = R.layout.dialog_announcement

    override fun initValue(savedInstanceState: Bundle?) {
        val binding = DialogAnnouncementBinding.bind(requireView())
        binding.layoutTitle.tvTitle.setText(R.string.announcement_title)
        binding.tvMessage.text = message
        binding.tvPositive.setText(R.string.announcement_ok)
        binding.tvPositive.setOnClickListener { dismiss() }
    }
}
