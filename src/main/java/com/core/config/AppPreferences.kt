/*
 * Thin wrapper over one private SharedPreferences file. load must run before getBoolean or
 * putBoolean, because reading the lateinit field earlier throws.
 */
package com.core.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's switches, kept in the "settings" preferences; load runs once at app start.
 */
object AppPreferences {
    private lateinit var preferences: SharedPreferences

    fun load(context: Context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply()
    }
}
