package com.dralalio.musicsounds.shared

import android.content.Context
import android.content.SharedPreferences
import com.dralalio.musicsounds.App
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's key-value store: each value is kept as its Gson JSON in the app's SharedPreferences,
 * so numbers, flags, lists and model objects are stored the same way.
 */
class Prefs private constructor() {
    /**
     * One Gson instance serves every read and write.
     */
    private val gson = Gson()

    /** Looked up on each use, so it always belongs to the running application. */
    private val preferences: SharedPreferences
        get() = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Stores value under key; a null value removes the key. */
    fun put(key: String, value: Any?) {
        // A null value removes the key, so a later get returns null rather than parsing a stored
        // JSON "null".
        if (value == null) {
            remove(key)
        } else {
            // apply() updates memory at once and writes to disk in the background, so a following
            // get already sees the value.
            preferences.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    /** The value stored under key as a type, or null when the key is absent or unreadable. */
    fun <T> get(key: String, type: Class<T>): T? = get(key, type as Type)

    fun <T> get(key: String, type: Type): T? {
        val json = preferences.getString(key, null) ?: return null
        // Gson reports malformed JSON as a RuntimeException. An unreadable value reads as null but
        // stays stored.
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        const val PREFS_NAME = "musicsounds_prefs"

        /**
         * The instance is built eagerly; it touches App only when preferences is read.
         */
        private val instance = Prefs()

        @JvmStatic
        fun getInstance(): Prefs = instance
    }
}
