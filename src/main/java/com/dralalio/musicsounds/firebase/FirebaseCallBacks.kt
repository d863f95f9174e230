package com.dralalio.musicsounds.firebase

import com.google.firebase.database.DataSnapshot

/**
 * Told when the user's "playing token" changes: the device token of the device that plays now.
 */
interface FirebaseCallBacks {
    /**
     * The snapshot holds the token just written, which may be null.
     */
    fun onTokenPlayingChange(dataSnapshot: DataSnapshot?)
}
