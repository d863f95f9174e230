package com.dralalio.musicsounds.ui.dialogs

import android.os.Bundle
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseDialogK
import com.dralalio.musicsounds.databinding.DialogCreateAlbumBinding

/**
 * Asks for an album's name (a new album, or a new name for one): OK with a name closes it and hands
 * the name, trimmed, to the listener; OK with no name is refused (the field says so and the dialog
 * stays); Cancel closes it. Opened through CreateAlbumDialogStarter.
 */
class CreateAlbumDialog : BaseDialogK() {

    fun interface CreateAlbumListener {
        fun onConfirm(albumName: String)
    }

    var title: String? = null
    var albumName: String? = null
    private var mListener: CreateAlbumListener? = null

    fun setDialogListener(listener: CreateAlbumListener?) {
        mListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.dialog_create_album

    override fun initValue(savedInstanceState: Bundle?) {
        val binding = DialogCreateAlbumBinding.bind(requireView())
        binding.layoutTitle.tvTitle.text = title
        // Only on first creation: after recreation the field keeps the user's own text, which this
        // would overwrite.
        if (savedInstanceState == null && !albumName.isNullOrEmpty()) {
            binding.edtAlbumName.setText(albumName)
            // The cursor goes to the end of the prefilled name, e.g. 5 for "Songs".
            binding.edtAlbumName.setSelection(albumName!!.length)
        }
        binding.tvOK.setOnClickListener {
            // Trimming makes a name of only spaces count as empty; " Rock " reaches the listener
            // as "Rock".
            val name = binding.edtAlbumName.text.toString().trim()
            if (name.isEmpty()) {
                // The dialog stays open with the error shown until a name is entered or Cancel is
                // tapped.
                binding.edtAlbumName.error = getString(R.string.listen_album_name_required)
            } else {
                dismiss()
                mListener?.onConfirm(name)
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
