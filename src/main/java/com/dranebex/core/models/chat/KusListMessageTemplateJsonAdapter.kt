/*
 * Converts KusListMessageTemplate to and from a JSON object with the keys "body", "actions" and
 * "meta". Body and actions are constructor parameters, so both must be present and non-null. Meta
 * is not passed to the constructor; it is assigned on the built object afterwards, and only when
 * its key appeared. toJson writes all three names in fixed order through the delegate adapters.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class KusListMessageTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusListMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "actions", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Actions are read as a parameterized List of KusKObjectAction, so decoding of each element
     * goes to whatever adapter Moshi holds for that type.
     */
    private val listOfKusKObjectActionAdapter: JsonAdapter<List<KusKObjectAction>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, KusKObjectAction::class.java
            ), emptySet(), "actions"
        )

    private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData> =
        moshi.adapter(
            KusMessageTemplateMetaData::class.java,
            emptySet(), "meta"
        )

    public override fun fromJson(
        reader: JsonReader,
    ): KusListMessageTemplate {
        var body: String? = null
        var actions: List<KusKObjectAction>? = null
        var meta: KusMessageTemplateMetaData? = null
        // Non-zero once "meta" has been read
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with an error carrying the reader
                    // path. This is separate from the missing-key error raised after the loop.
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                1 -> {
                    actions = listOfKusKObjectActionAdapter.fromJson(reader)
                    if (actions == null) {
                        throw Util.unexpectedNull("actions", "actions", reader)
                    }
                }
                2 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    // Meta needs its own flag because null is a legal value for it. An explicit
                    // null still overwrites the property, while an absent key leaves whatever
                    // value construction gave it.
                    mask0 = 1
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is consumed. For example,
        // {"actions":[]} passes the loop and fails here naming body.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (actions == null) {
            throw Util.missingProperty("actions", "actions", reader)
        }
        // Meta is not a constructor parameter, so it can only be set after construction, and only
        // if the key was read.
        val template = KusListMessageTemplate(body, actions)
        if (mask0 != 0) {
            template.meta = meta
        }
        return template
    }

    public override fun toJson(writer: JsonWriter, value_: KusListMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        listOfKusKObjectActionAdapter.toJson(writer, value_.actions)
        writer.name("meta")
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusListMessageTemplate")
            .append(')')
    }
}
