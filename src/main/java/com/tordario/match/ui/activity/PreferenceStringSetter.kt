/*
 * Setter for one fixed preference key that writes the value synchronously and fails loudly if the
 * write is not saved.
 */
package com.tordario.match.ui.activity

import android.content.SharedPreferences

internal class PreferenceStringSetter(
    private val preferences: SharedPreferences,
    private val key: String
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        val editor = preferences.edit()
        // A null value removes the key rather than storing null.
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putString(key, value)
        }
        // commit() writes synchronously and returns false if it failed; check then throws
        // IllegalStateException.
        check(editor.commit())
    }
}
