/*
 * Converts org.threeten.bp ZonedDateTime values to and from JSON strings for Gson. It writes
 * toString() output and reads it back with ZonedDateTime.parse. A JSON null or an empty string
 * reads as null, and any other token is rejected.
 */
package com.brimerio.android.feature.features

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.ZonedDateTime
import java.io.IOException

internal class ThreeTenAbpZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: ZonedDateTime?) {
        // A null writer makes the call a no-op, so nothing is emitted.
        if (out != null) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value.toString())
            }
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): ZonedDateTime? {
        return when (reader?.peek()) {
            JsonToken.NULL -> {
                reader!!.nextNull()
                null
            }
            JsonToken.STRING -> {
                val value = reader!!.nextString()
                // An empty string yields null here rather than reaching parse, which would throw
                // on it.
                if (value.isNotEmpty()) {
                    ZonedDateTime.parse(value)
                } else {
                    null
                }
            }
            else -> {
                // Numbers, booleans, objects and arrays end up here. A null reader does too,
                // because peek() is then never called and the when subject is null.
                throw JsonParseException(
                    "Found illegal JsonToken.  Only NULL and STRING are allowed for a " +
                            "serialized ZonedDateTime."
                )
            }
        }
    }
}
