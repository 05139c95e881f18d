/*
 * Converts KusMLLMessageTemplate to and from a JSON object with the keys body, actions and meta.
 * Each value goes through an adapter that is taken from the Moshi instance once, at construction.
 * Reading fills local variables key by key, skips unknown keys, and then builds the object. body
 * and actions are required and must be non-null, while meta may be absent or null. Writing always
 * emits all three keys in the same fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusMLLMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusMLLMessageTemplate>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "actions", "meta")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val kusMLLTreeAdapter: JsonAdapter<KusMLLTree> =
        moshi.adapter(KusMLLTree::class.java, emptySet(), "actions")

    private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData?> =
        moshi.adapter(KusMessageTemplateMetaData::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): KusMLLMessageTemplate {
        var body: String? = null
        var meta: KusMessageTemplateMetaData? = null
        // Records whether the meta key appeared at all, so an explicit JSON null can be told apart
        // from a missing key.
        var metaSet: Boolean = false
        var actions: KusMLLTree? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key; a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> actions = kusMLLTreeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actions", "actions", reader)
                2 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    metaSet = true
                }
            }
        }
        reader.endObject()
        return KusMLLMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        ).apply {
            // Assigned only when the key was read, so a missing meta leaves whatever the
            // constructor set, while an explicit JSON null clears it.
            if (metaSet) this.meta = meta
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: KusMLLMessageTemplate?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("actions")
        kusMLLTreeAdapter.toJson(writer, value.actions)
        writer.name("meta")
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusMLLMessageTemplate)"
    }
}
