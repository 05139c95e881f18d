/*
 * Reads and writes KusMLLTree as a JSON object with a single required key, tree, whose value is
 * handed to the KusMLLChild adapter from Moshi. Unknown keys are skipped during reading, and the
 * object is built only after endObject.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusMLLTreeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusMLLTree>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("tree")

    private val kusMLLChildAdapter: JsonAdapter<KusMLLChild> =
        moshi.adapter(KusMLLChild::class.java, emptySet(), "tree")

    override fun fromJson(reader: JsonReader): KusMLLTree {
        var tree: KusMLLChild? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for tree fails here with unexpectedNull, while an absent key fails
                // later with missingProperty, so both errors name the field.
                0 -> tree = kusMLLChildAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tree",
                    "tree", reader
                )
            }
        }
        reader.endObject()
        return KusMLLTree(
            tree = tree ?: throw Util.missingProperty("tree", "tree", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: KusMLLTree?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tree")
        // Writing delegates entirely to the child adapter, so that adapter decides the nested
        // shape.
        kusMLLChildAdapter.toJson(writer, value.tree)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusMLLTree)"
    }
}
