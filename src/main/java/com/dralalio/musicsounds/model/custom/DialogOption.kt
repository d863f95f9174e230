package com.dralalio.musicsounds.model.custom

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One choice of a dialog that lists options: its id and the text shown.
 */
@Parcelize
class DialogOption(
        var id: Int = 0,
        var text: String? = null,
        var isChosen: Boolean = false
) : Parcelable
