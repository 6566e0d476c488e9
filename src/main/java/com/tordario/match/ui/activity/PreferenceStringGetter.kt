/*
 * Supplier that reads the string stored under one fixed key and returns null when the key is
 * absent.
 */
package com.tordario.match.ui.activity

import android.content.SharedPreferences

internal class PreferenceStringGetter(
    private val preferences: SharedPreferences,
    private val key: String
) : Function0<String?> {
    override fun invoke(): String? {
        return preferences.getString(key, null)
    }
}
