/*
 * Converts KusAssistantInitialMessage to and from a JSON object with six keys. meta, direction and
 * the Long date are delegated to their own Moshi adapters, and the three text fields share one
 * nullable String adapter. No constructor parameter needs a default here, so fromJson collects
 * values in local variables and calls the constructor directly, with no mask and no reflection.
 * meta and direction are required, while the other four may be null or missing.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusAssistantInitialMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitialMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta",
        "direction",
        "directionType",
        "importedAt",
        "lang",
        "trackingId",
    )

    private val kusAssistantInitTemplateAdapter: JsonAdapter<KusAssistantInitTemplate> = moshi.adapter(
        KusAssistantInitTemplate::class.java,
        emptySet(),
        "meta",
    )

    private val kusChatMessageDirectionAdapter: JsonAdapter<KusChatMessageDirection> = moshi.adapter(
        KusChatMessageDirection::class.java,
        emptySet(),
        "direction",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "directionType",
    )

    /**
     * This uses a boxed Long with the KusOptionalDate qualifier, so a JSON null reaches importedAt
     * as null instead of failing.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        setOf(KusOptionalDate()),
        "importedAt",
    )

    override fun fromJson(reader: JsonReader): KusAssistantInitialMessage {
        var meta: KusAssistantInitTemplate? = null
        var direction: KusChatMessageDirection? = null
        var directionType: String? = null
        var importedAt: Long? = null
        var lang: String? = null
        var trackingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for meta fails here with unexpectedNull, while a missing key
                    // fails later with missingProperty when the object is built.
                    meta = kusAssistantInitTemplateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                }
                1 -> {
                    direction = kusChatMessageDirectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("direction", "direction", reader)
                }
                2 -> {
                    // For the optional strings, an explicit null and an absent key both leave the
                    // variable null, so the two cases cannot be told apart after parsing.
                    directionType = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    importedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                }
                4 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Unknown keys have already been skipped, so only a missing meta or direction can make
        // this step throw.
        return KusAssistantInitialMessage(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            directionType = directionType,
            importedAt = importedAt,
            lang = lang,
            trackingId = trackingId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantInitialMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when a value is null; whether the null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("meta")
        kusAssistantInitTemplateAdapter.toJson(writer, value_.meta)
        writer.name("direction")
        kusChatMessageDirectionAdapter.toJson(writer, value_.direction)
        writer.name("directionType")
        nullableStringAdapter.toJson(writer, value_.directionType)
        writer.name("importedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.importedAt)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.endObject()
    }

    /**
     * The capacity 48 is 21 for the prefix, 26 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("KusAssistantInitialMessage").append(')')
    }
}
