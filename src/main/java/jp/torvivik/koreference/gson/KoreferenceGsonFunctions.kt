/*
 * Builds preference properties whose value is converted with Gson, one allowing null and one
 * requiring a non-null default. Each captures T's reflected type, then returns an anonymous
 * KoreferenceProperty that also implements NullableStringPreference and GsonConverter.
 */
package jp.torvivik.koreference.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.torvivik.koreference.KoreferenceProperty
import jp.torvivik.koreference.gson.converter.GsonConverter
import jp.torvivik.koreference.type.NullableStringPreference
import java.lang.reflect.Type

/**
 * Create preference that gets nullable value.
 */
inline fun <reified T> nullableGsonPreference(gson: Gson = Gson(), defaultValue: T? = null, name: String? = null)
        : KoreferenceProperty<T?, String?> {
    // The anonymous TypeToken subclass keeps T's full generic type, such as List<Item>, which
    // T::class would lose.
    val type = object : TypeToken<T>() {}.type
    return object : KoreferenceProperty<T?, String?>(defaultValue, name), NullableStringPreference, GsonConverter<T?> {
        override val type: Type = type
        override val gson: Gson = gson
    }
}

/**
 * Create preference that doesn't get null value.
 */
inline fun <reified T : Any> gsonPreference(gson: Gson = Gson(), defaultValue: T, name: String? = null)
        : KoreferenceProperty<T, String?> {
    // Same capture as the nullable variant, but T is non-null here.
    val type = object : TypeToken<T>() {}.type
    return object : KoreferenceProperty<T, String?>(defaultValue, name), NullableStringPreference, GsonConverter<T> {
        override val type: Type = type
        override val gson: Gson = gson
    }
}
