/*
 * Converts model values to JSON strings for preference storage and back, using Gson with the
 * implementer's supplied type.
 */
package jp.torvivik.koreference.gson.converter

import com.google.gson.Gson
import java.lang.reflect.Type
import jp.torvivik.koreference.converter.ValueConverter

interface GsonConverter<T> : ValueConverter<String, T> {
    val gson: Gson
    val type: Type

    override fun toPreferenceValue(value: T): String? {
        // A null model value yields null rather than being serialized by Gson.
        return value?.let { gson.toJson(value) }
    }

    override fun toModelValue(value: String?): T {
        return gson.fromJson(value, type)
    }
}
