/*
 * Converts KusSessionStats to and from JSON with Moshi, and unknown keys are skipped. fromJson
 * uses a bitmask to record whether the defaulted properties id and rawJson were present. If both
 * were, it calls the constructor directly. Otherwise it gives the mask to the reflective
 * default-arguments constructor, so missing ones take their defaults. toJson writes all four keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusSessionStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSessionStats>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson",
        "totalUnreadCount", "sessionsWithUnreads")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rawJson")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalUnreadCount")

    /**
     * The parameterized type makes map keys decode as String and values as Int.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Int::class.javaObjectType), emptySet(), "sessionsWithUnreads")

    @Volatile
    private var constructorRef: Constructor<KusSessionStats>? = null

    override fun fromJson(reader: JsonReader): KusSessionStats {
        var id: String? = null
        var rawJson: String? = null
        var totalUnreadCount: Int? = null
            var sessionsWithUnreads: Map<String, Int>? = null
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
                    // A JSON null id throws, but an absent id is allowed and becomes the ""
                    // default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    rawJson = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                // These two fields have no defaults and no mask bit; when absent they stay null
                // and are passed as null.
                2 -> totalUnreadCount = nullableIntAdapter.fromJson(reader)
                3 -> sessionsWithUnreads = nullableMapOfStringIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffffc clears bits 0 and 1, meaning both id and rawJson appeared.
        if (mask == 0xfffffffc.toInt()) {
            // The cast holds because bit 0 is cleared only right after a non-null id is read.
            @Suppress("UNCHECKED_CAST") return KusSessionStats(
                id = id as String,
                rawJson = rawJson,
                totalUnreadCount = totalUnreadCount,
                sessionsWithUnreads = sessionsWithUnreads
            )
        }
        val localConstructor: Constructor<KusSessionStats>? = constructorRef
        val constructor = localConstructor ?:
        KusSessionStats::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        // Example: {"totalUnreadCount":3} leaves mask -1, so id is passed as null with bit 0 set,
        // and the result has id "", rawJson null and totalUnreadCount 3.
        return constructor.newInstance(id, rawJson, totalUnreadCount, sessionsWithUnreads, mask,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value_: KusSessionStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, value_.rawJson)
        writer.name("totalUnreadCount")
        nullableIntAdapter.toJson(writer, value_.totalUnreadCount)
        writer.name("sessionsWithUnreads")
        nullableMapOfStringIntAdapter.toJson(writer, value_.sessionsWithUnreads)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusSessionStats").append(')')
    }
}
