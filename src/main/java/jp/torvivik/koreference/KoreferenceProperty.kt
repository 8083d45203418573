/*
 * Delegates a SharedPreferences property. The storage key is the explicit name, or the property's
 * own name when none is given. Reads convert the stored value back to a model value, and writes
 * convert the model value before storing it.
 */
package jp.torvivik.koreference

import android.content.SharedPreferences
import jp.torvivik.koreference.converter.ValueConverter
import jp.torvivik.koreference.type.PreferenceType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class KoreferenceProperty<T, S>(val defaultValue: T, val name: String?)
    : ReadWriteProperty<SharedPreferences, T>, PreferenceType<S>, ValueConverter<S & Any, T> {

    override fun getValue(thisRef: SharedPreferences, property: KProperty<*>): T {
        val key = name ?: property.name
        // When the key is absent, defaultValue is returned and the converter is never called.
        return if (thisRef.contains(key)) toModelValue(get(thisRef, key)) else defaultValue
    }

    override fun setValue(thisRef: SharedPreferences, property: KProperty<*>, value: T) {
        thisRef.edit().also { put(it, name ?: property.name, toPreferenceValue(value)) }.apply()
    }
}
