package network.login.model.sharf

import android.content.Context
import android.content.SharedPreferences
import com.dralalio.musicsounds.App

/**
 * The access token of the signed-in user, kept in its own SharedPreferences. Every instance reads
 * and writes the same stored value; null means no one is signed in.
 */
class AccessToken {
    private val preferences: SharedPreferences
        get() = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var accessKey: String?
        get() = preferences.getString(KEY_ACCESS_KEY, null)
        set(value) {
            // An empty token is removed rather than stored, so the getter answers null, not "",
            // afterwards.
            if (value.isNullOrEmpty()) {
                preferences.edit().remove(KEY_ACCESS_KEY).apply()
            } else {
                preferences.edit().putString(KEY_ACCESS_KEY, value).apply()
            }
        }

    fun clear() {
        // Clears every key in this preferences file, not only the access key.
        preferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "access_token_sharf"
        private const val KEY_ACCESS_KEY = "access_key"
    }
}
