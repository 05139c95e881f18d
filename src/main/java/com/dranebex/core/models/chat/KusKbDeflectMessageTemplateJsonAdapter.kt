/*
 * Converts KusKbDeflectMessageTemplate to and from a JSON object with Moshi, handing each field to
 * an adapter that the Moshi instance supplies at construction. fromJson reads keys in any order
 * into nullable locals. It then builds the object from body, actions and followupText, and sets
 * meta afterwards only if that key was present. toJson writes all four fields in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.internal.Util

class KusKbDeflectMessageTemplateJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<KusKbDeflectMessageTemplate>() {
    /**
     * selectName returns positions in this list, so the numbers in fromJson's when branches must
     * stay in step with this order.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("body",
            "actions",
            "followupText",
            "meta")

    /**
     * The same instance serves both body and followupText.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "body")

    private val listOfKusMessageActionAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<KusMessageAction>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, KusMessageAction::class.java), emptySet(), "actions")

    private val nullableKusMessageTemplateMetaDataAdapter: com.squareup.moshi.JsonAdapter<KusMessageTemplateMetaData?> = moshi.adapter(KusMessageTemplateMetaData::class.java, emptySet(), "meta")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): KusKbDeflectMessageTemplate {
        var body: kotlin.String? = null
        var actions: kotlin.collections.List<KusMessageAction>? = null
        var followupText: kotlin.String? = null
        var meta: KusMessageTemplateMetaData? = null
        // Stays true until a meta key is read, so an absent meta leaves the object's own value
        // untouched, while an explicit JSON null is still assigned.
        var meta_ppp = true
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, because each branch just reassigns
            // the local.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, whereas an absent field
                // fails only after endObject.
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                1 -> actions = listOfKusMessageActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                        "actions", reader)
                2 -> followupText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followupText",
                        "followupText", reader)
                3 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    meta_ppp = false
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // meta is not a constructor argument, so it is set afterwards inside apply, guarded by the
        // flag.
        return KusKbDeflectMessageTemplate(
                body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions",
                reader),
                followupText = followupText ?: throw Util.missingProperty("followupText",
                        "followupText", reader)
        ).apply {
            if (!meta_ppp) {
                this.meta = meta
            }
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: KusKbDeflectMessageTemplate?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        listOfKusMessageActionAdapter.toJson(writer, value_.actions)
        writer.name("followupText")
        stringAdapter.toJson(writer, value_.followupText)
        writer.name("meta")
        // A null meta goes through the nullable adapter instead of throwing, unlike the three
        // required fields.
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * 49 is the exact result length: 21 for "GeneratedJsonAdapter(", 27 for the type name and 1
     * for ")".
     */
    override fun toString(): kotlin.String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusKbDeflectMessageTemplate")
                .append(')') }
}
