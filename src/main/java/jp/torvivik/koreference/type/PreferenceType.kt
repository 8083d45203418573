/*
 * Reads and writes a typed value under a key, and the nullable-string variant keeps strings.
 */
package jp.torvivik.koreference.type

import android.content.SharedPreferences

interface PreferenceType<S> {
    fun get(preference: SharedPreferences, key: String): S
    fun put(editor: SharedPreferences.Editor, key: String, value: S?)
}

interface NullableStringPreference : PreferenceType<String?> {
    /**
     * Returns null when the key is absent, since null is the fallback value.
     */
    override fun get(preference: SharedPreferences, key: String): String? = preference.getString(key, null)

    override fun put(editor: SharedPreferences.Editor, key: String, value: String?) {
        editor.putString(key, value)
    }
}
