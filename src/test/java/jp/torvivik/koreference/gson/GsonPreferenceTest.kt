/*
 * Checks Gson-backed preference delegates against a Robolectric SharedPreferences file named
 * "test".
 */
package jp.torvivik.koreference.gson

import android.content.SharedPreferences
import com.google.gson.Gson
import jp.torvivik.koreference.gson.converter.typeToken
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With no explicit name, the storage key is the property name "scores".
 */
var SharedPreferences.scores: Map<String, Int>? by nullableGsonPreference()
/**
 * Stored under "tag_list" rather than the property name, and reads as [x] while that key is
 * absent.
 */
var SharedPreferences.tags: List<String> by gsonPreference(Gson(), listOf("x"), "tag_list")

@RunWith(RobolectricTestRunner::class)
class GsonPreferenceTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)

    @Test
    fun nullableGsonPreference() {
        assertNull(prefs.scores)
        prefs.scores = mapOf("a" to 1)
        assertEquals(mapOf("a" to 1), prefs.scores)
        prefs.scores = null
        // Assigning null removes the key entirely rather than storing a null value.
        assertFalse(prefs.contains("scores"))
    }

    @Test
    fun gsonPreferenceAndTypeToken() {
        assertEquals(listOf("x"), prefs.tags)
        prefs.tags = listOf("y", "z")
        assertEquals(listOf("y", "z"), prefs.tags)
        val json = prefs.getString("tag_list", null)
        // The stored value is plain JSON array text, so typeToken can parse it back independently.
        assertEquals("[\"y\",\"z\"]", json)
        assertEquals(listOf("y", "z"), Gson().fromJson<List<String>>(json, typeToken<List<String>>()))
    }
}
