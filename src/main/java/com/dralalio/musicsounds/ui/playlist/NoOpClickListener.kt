/*
 * Click listener that ignores every click, shared as one object.
 */
package com.dralalio.musicsounds.ui.playlist

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
