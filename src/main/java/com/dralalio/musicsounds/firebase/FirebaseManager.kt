package com.dralalio.musicsounds.firebase

import android.os.Handler
import android.os.Looper
import com.google.firebase.database.DataSnapshot

/**
 * The user's realtime "playing token": the device that starts playing writes its device token,
 * and every listener of that user is told, so that another device can stop. Firebase's realtime
 * database is a host that isn't here; the values live in this process (one node per user, under
 * "users/<id>/token_playing"), with the same write-then-notify order.
 */
class FirebaseManager private constructor(private val userId: String) {

    /**
     * Insertion-ordered with no duplicates: a listener added twice is told once, and listeners are
     * told in the order added.
     */
    private val listeners = LinkedHashSet<FirebaseCallBacks>()

    fun addTokenListeners() {
        // Moves the callback given to getInstance into the listeners. Without a new getInstance, a
        // second call adds nothing.
        callbacks?.let { listeners.add(it) }
        callbacks = null
    }

    fun setTokenValue(token: String?) {
        tokens[userId] = token
        val snapshot = DataSnapshot(KEY_TOKEN_PLAYING, token)
        // Listeners are told after the write, on the main thread, as the database client does.
        mainHandler.post {
            // Iterates a copy, so destroy or addTokenListeners called from a callback does not
            // disturb the loop.
            for (listener in listeners.toList()) {
                listener.onTokenPlayingChange(snapshot)
            }
        }
    }

    fun destroy() {
        listeners.clear()
        // A later getInstance for this user builds a new manager; the last token written stays in
        // tokens.
        instances.remove(userId)
    }

    private var callbacks: FirebaseCallBacks? = null

    companion object {
        private const val KEY_TOKEN_PLAYING = "token_playing"
        private val tokens = HashMap<String, String?>()
        private val instances = HashMap<String, FirebaseManager>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * The manager of the user's node, or null without a user id. A given deviceToken is written
         * at once; callBacks is the listener that addTokenListeners registers.
         */
        @JvmStatic
        fun getInstance(userId: String?, deviceToken: String?, callBacks: FirebaseCallBacks?): FirebaseManager? {
            if (userId.isNullOrEmpty()) {
                return null
            }
            // One manager per user id, so every caller for a user shares its listeners.
            val manager = instances.getOrPut(userId) { FirebaseManager(userId) }
            if (callBacks != null) {
                manager.callbacks = callBacks
            }
            if (deviceToken != null) {
                manager.setTokenValue(deviceToken)
            }
            return manager
        }
    }
}
