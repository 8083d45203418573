package jp.torvivik.koreference.gson.converter

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Helper function to create a Type with [TypeToken].
 */
inline fun <reified T> typeToken(): Type = object : TypeToken<T>() {}.type
