package com.dralalio.musicsounds.util

import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.model.event.RxEvent
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter

/**
 * Messages for the user about their account (sent as [UserDialogEvent] on RxEvent by whatever
 * notices them) shown as a dialog by the activity in front that listens for them. A screen can
 * turn them off for the rest of the session. Shared file: members are added in place by the code
 * that needs them.
 */
object UserDialogHelper {

    /** A message for the user about their account. */
    class UserDialogEvent(val message: String)

    private var sessionSkipped = false

    /**
     * Shows the account messages sent while [activity] lives, as dialogs over it; [containerId] is
     * the activity's content container.
     */
    @JvmStatic
    fun listenUserDialogEvent(activity: BaseActivity<*>, containerId: Int) {
        activity.compositeDisposable.add(RxEvent.listen(UserDialogEvent::class.java).subscribe { event ->
            if (!sessionSkipped && activity.findViewById<android.view.View>(containerId) != null) {
                activity.registerTransition { ConfirmDialogStarter.newInstance(event.message).show(it) }
            }
        })
    }

    /** No account messages are shown again until the app restarts. */
    @JvmStatic
    fun skipAllDialogSession() {
        sessionSkipped = true
    }
}
