/*
 * Converts KusSatisfaction to and from JSON with Moshi, and only the keys id, rawJson and lockedAt
 * are read or written. fromJson records in a bitmask which defaultable fields appeared. When both
 * rawJson and lockedAt are present, it calls the Kotlin constructor directly. Otherwise it passes
 * the mask to the reflective default-arguments constructor, so absent fields and all other
 * constructor parameters take their declared defaults.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class KusSatisfactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSatisfaction>() {
    /**
     * selectName returns 0, 1 or 2 for these keys in this order, which matches the when branches
     * in fromJson, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "lockedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "rawJson")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "lockedAt")

    /**
     * The reflective constructor is looked up on first need and then reused; two threads racing
     * here at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusSatisfaction>? = null

    override fun fromJson(reader: JsonReader): KusSatisfaction {
        var id: String? = null
        var rawJson: Any? = null
        var lockedAt: Long? = null
        // Cleared bits mark constructor parameters read from JSON; set bits use their defaults.
        var mask = -1
            reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id throws here, and an absent id throws later as a missing
                    // property; reading id clears no mask bit.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffD.toInt()
                }
                2 -> {
                    lockedAt = nullableLongAdapter.fromJson(reader)
                    // Bit 6 is lockedAt's position among the eight constructor parameters, and bit
                    // 1 above is rawJson's.
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffbd has every bit set except 1 and 6, so this branch runs only when both rawJson
        // and lockedAt were read.
        if (mask == 0xffffffbd.toInt()) {
            if (id != null) {
                @Suppress("UNCHECKED_CAST")
                return KusSatisfaction(
                    id = id,
                    rawJson = rawJson,
                    lockedAt = lockedAt
                )
            }
            throw Util.missingProperty("id", "id", reader)
        }
        val localConstructor: Constructor<KusSatisfaction>? = constructorRef
        val constructor = localConstructor ?:
        KusSatisfaction::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Long::class.javaPrimitiveType, KusCsatResponse::class.java, KusCsatForm::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        // Example: {"id":"a","rawJson":{}} leaves mask 0xfffffffd, so this path runs and lockedAt
        // takes its default; 0L and the nulls fill parameters 2 to 5, whose still-set bits make
        // the constructor use their defaults.
        return constructor.newInstance(id ?:
                throw Util.missingProperty("id", "id", reader), rawJson, 0L, null, null, null, lockedAt, mask, /* constructor marker  === null */ null
                )
    }

    override fun toJson(writer: JsonWriter, value_: KusSatisfaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("lockedAt")
        nullableLongAdapter.toJson(writer, value_.lockedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusSatisfaction").append(')')
    }
}
