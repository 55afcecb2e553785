package com.brimerio.android.util

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * One "key: value" line per entry, each indented by indent spaces; for logging.
 */
fun Map<String, String>.pretty(indent: Int = 0): String =
    entries.joinToString("\n") { " ".repeat(indent) + "${it.key}: ${it.value}" }

/**
 * Null when the text is not JSON of that shape.
 */
fun <T> String.fromJsonToOrNull(type: Class<T>): T? =
    try {
        Gson().fromJson(this, type)
    } catch (e: JsonParseException) {
        null
    }

fun String?.toNullIfBlank(): String? = if (isNullOrBlank()) null else this

fun String?.toEmptyStringIfNull(): String = this ?: ""

/**
 * "true" or "false" exactly; anything else is null.
 */
fun String.strictToBoolean(): Boolean? = when (this) {
    "true" -> true
    "false" -> false
    else -> null
}
