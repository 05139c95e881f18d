/*
 * Converts KusChatAttachment to and from a JSON object with seven keys. It uses separate adapters
 * for required strings, the nullable rawJson, KusDate-qualified timestamps and plain Long sizes.
 * fromJson tracks in a bit mask whether id and rawJson, the two JSON-read parameters that have
 * defaults, were present, and uses the regular constructor only when both were. Otherwise it calls
 * the Kotlin defaults constructor, looked up once by reflection and kept in constructorRef, which
 * also fills in an eighth String parameter that never comes from JSON. toJson writes the seven
 * keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusChatAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusChatAttachment>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "rawJson",
        "name",
        "createdAt",
        "updatedAt",
        "contentType",
        "contentLength",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rawJson",
    )

    /**
     * Only createdAt and updatedAt use this adapter; contentLength uses the unqualified
     * longAdapter, so only the two timestamps get KusDate conversion.
     */
    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        setOf(KusDate()),
        "createdAt",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "contentLength",
    )

    /**
     * Holds the defaults constructor once it has been looked up. Concurrent first calls may each
     * do the lookup, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatAttachment>? = null

    override fun fromJson(reader: JsonReader): KusChatAttachment {
        var id: String? = null
        var rawJson: String? = null
        var name: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var contentType: String? = null
        var contentLength: Long? = null
        // Bit 0 marks id and bit 1 marks rawJson as not yet provided; every other bit stays set.
        var `$mask0` = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id's bit is cleared only after a non-null read, so a JSON null throws here
                    // instead of falling back to the default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    `$mask0` = `$mask0` and 0x00000001.inv()
                }
                1 -> {
                    // An explicit null still clears bit 1, so a JSON null for rawJson overrides
                    // its default, whereas a missing key keeps the default.
                    rawJson = nullableStringAdapter.fromJson(reader)
                    `$mask0` = `$mask0` and 0x00000002.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    createdAt = longAtKusDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                4 -> {
                    updatedAt = longAtKusDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                }
                5 -> {
                    contentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                6 -> {
                    contentLength = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. For example, JSON with id but no rawJson
        // gives 0xfffffffe and takes the reflective branch. In the direct call, the id cast cannot
        // fail, because bit 0 is cleared only after a non-null read.
        if (`$mask0` == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly.
            return KusChatAttachment(
                id = id as String,
                rawJson = rawJson,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                contentLength = contentLength ?: throw Util.missingProperty("contentLength", "contentLength", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: KusChatAttachment::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                java.lang.String::class.java,
                java.lang.Long.TYPE,
                java.lang.String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The arguments follow the parameter types above: seven JSON values, null for the
            // eighth String, the mask, and null for the marker. Bit 7 of the mask is never
            // cleared, so the eighth parameter always takes its default. id can be null here only
            // while bit 0 is set, in which case its default replaces it.
            return localConstructor.newInstance(
                id,
                rawJson,
                name ?: throw Util.missingProperty("name", "name", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                contentLength ?: throw Util.missingProperty("contentLength", "contentLength", reader),
                null,
                `$mask0`,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusChatAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // This writes the same seven keys that fromJson reads; nothing is written for the eighth
        // constructor parameter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, value_.rawJson)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("createdAt")
        longAtKusDateAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        longAtKusDateAdapter.toJson(writer, value_.updatedAt)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        longAdapter.toJson(writer, value_.contentLength)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 for the prefix, 17 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KusChatAttachment").append(')')
    }
}
