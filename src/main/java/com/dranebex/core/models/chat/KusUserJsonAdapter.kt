/*
 * Reads and writes KusUser as a JSON object with keys id, rawJson, displayName and avatarUrl,
 * through Moshi. fromJson records in a bit mask which keys it saw. When all four were present it
 * calls the plain constructor. Otherwise it calls the Kotlin default-argument constructor, found
 * by reflection and cached in constructorRef, so absent keys take the class's defaults. rawJson
 * holds whatever value Moshi's adapter for Any produces.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class KusUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "displayName",
            "avatarUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "rawJson")

    /**
     * Filled on the first partial object and reused afterwards; Volatile lets other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<KusUser>? = null

    override fun fromJson(reader: JsonReader): KusUser {
        var id: String? = null
        var rawJson: Any? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        // Starts with every bit set; bits 0 to 3 stand for id, rawJson, displayName and avatarUrl
        // and are cleared when the key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1.inv()
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100.inv()
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present: -1 with bits 0b1111 removed is
        // 0xfffffff0, so no defaults are needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return KusUser(
                id = id,
                rawJson = rawJson,
                displayName = displayName,
                avatarUrl = avatarUrl
            )
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: KusUser::class.java.getDeclaredConstructor(
            String::class.java, Any::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON holding only id leaves mask0 as 0xfffffffe; bits 1 to 3 are still set, so
        // the constructor uses defaults for rawJson, displayName and avatarUrl.
        return localConstructor.newInstance(
            id,
            rawJson,
            displayName,
            avatarUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("KusUser").append(')')
    }
}
