/*
 * Subclasses CommonAnnouncementDialog unchanged, forwarding its layout id and listener arguments.
 */
package com.dralalio.musicsounds.ui.dialogs

import com.dralalio.musicsounds.ui.dialog.DialogListener

class StartSurveyDialog(layoutResId: Int = 0, dialogListener: DialogListener = object : DialogListener {}) :
    CommonAnnouncementDialog(layoutResId, dialogListener) {

}
