package network.playlist.model.audio.viewmodel

import com.dralalio.musicsounds.model.remote.User

/**
 * Callbacks of the player's listening-time requests.
 */
class AudioViewModel private constructor() {
    /** The updated user on success; onError may be left out. */
    interface RequestListener {
        fun onSuccess(user: User?)

        /**
         * Empty by default, so a listener may ignore failures.
         */
        fun onError(user: User?) {}
    }
}
