package com.dralalio.musicsounds.model.custom

import com.dralalio.musicsounds.model.remote.User

/**
 * The result of syncing an account: the user, or null with the message that says why not.
 */
class SyncUser(var user: User?, var message: String)
