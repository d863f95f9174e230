package com.dralalio.musicsounds.interfaces

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that only needs onTextChanged; the other callbacks do nothing unless overridden.
 */
interface DoOnTextChanged : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Empty too, so overriding it is what makes the watcher do anything.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
