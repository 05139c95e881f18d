/*
 * Converts KusRelationships to and from JSON with Moshi's streaming reader and writer. Reading
 * walks one JSON object and matches each key against a fixed table of sixteen names. It hands each
 * value to one of two nested adapters and builds the model only after the closing brace. Writing
 * emits the same sixteen names in the same order, each followed by the nested adapter's output.
 * Both nested adapters are fetched once from the Moshi instance passed to the constructor and
 * reused on every call.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance must already be able to supply adapters for both relationship types, because
 * both are requested as soon as this adapter is constructed.
 */
internal class KusRelationshipsJsonAdapter(moshi: Moshi) : JsonAdapter<KusRelationships>() {
    /**
     * selectName returns the position of the matched name in this table. The order here must
     * therefore match the numbered branches in fromJson, and reordering one without the other
     * would store values in the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "org",
            "customer",
            "sentBy",
            "attachments",
            "session",
            "template",
            "dialog",
            "node",
            "source",
            "target",
            "kb",
            "conversation",
            "mergedTo",
            "brand",
            "createdBy",
            "lastMessageUnrespondedTo",
        )

    /**
     * One instance serves all fifteen object-typed fields. The field name passed in is only the
     * first of them.
     */
    private val nullableKusObjectRelationshipAdapter: JsonAdapter<KusObjectRelationship?> =
        moshi.adapter(
            KusObjectRelationship::class.java,
            emptySet(),
            "org",
        )

    private val nullableKusListRelationshipAdapter: JsonAdapter<KusListRelationship?> =
        moshi.adapter(
            KusListRelationship::class.java,
            emptySet(),
            "attachments",
        )

    /**
     * A key absent from the input leaves its field null. A key seen twice keeps its last value,
     * because each branch simply overwrites the local variable.
     */
    override fun fromJson(reader: JsonReader): KusRelationships {
        var org: KusObjectRelationship? = null
        var customer: KusObjectRelationship? = null
        var sentBy: KusObjectRelationship? = null
        var attachments: KusListRelationship? = null
        var session: KusObjectRelationship? = null
        var template: KusObjectRelationship? = null
        var dialog: KusObjectRelationship? = null
        var node: KusObjectRelationship? = null
        var source: KusObjectRelationship? = null
        var target: KusObjectRelationship? = null
        var kb: KusObjectRelationship? = null
        var conversation: KusObjectRelationship? = null
        var mergedTo: KusObjectRelationship? = null
        var brand: KusObjectRelationship? = null
        var createdBy: KusObjectRelationship? = null
        var lastMessageUnrespondedTo: KusObjectRelationship? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> org = nullableKusObjectRelationshipAdapter.fromJson(reader)
                1 -> customer = nullableKusObjectRelationshipAdapter.fromJson(reader)
                2 -> sentBy = nullableKusObjectRelationshipAdapter.fromJson(reader)
                3 -> attachments = nullableKusListRelationshipAdapter.fromJson(reader)
                4 -> session = nullableKusObjectRelationshipAdapter.fromJson(reader)
                5 -> template = nullableKusObjectRelationshipAdapter.fromJson(reader)
                6 -> dialog = nullableKusObjectRelationshipAdapter.fromJson(reader)
                7 -> node = nullableKusObjectRelationshipAdapter.fromJson(reader)
                8 -> source = nullableKusObjectRelationshipAdapter.fromJson(reader)
                9 -> target = nullableKusObjectRelationshipAdapter.fromJson(reader)
                10 -> kb = nullableKusObjectRelationshipAdapter.fromJson(reader)
                11 -> conversation = nullableKusObjectRelationshipAdapter.fromJson(reader)
                12 -> mergedTo = nullableKusObjectRelationshipAdapter.fromJson(reader)
                13 -> brand = nullableKusObjectRelationshipAdapter.fromJson(reader)
                14 -> createdBy = nullableKusObjectRelationshipAdapter.fromJson(reader)
                15 -> lastMessageUnrespondedTo = nullableKusObjectRelationshipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so that the next hasNext and
                    // selectName calls start at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        reader.endObject()
        // Each local is passed by name, so the order of the options table does not have to match
        // the constructor's parameter order.
        return KusRelationships(
            org = org,
            customer = customer,
            sentBy = sentBy,
            attachments = attachments,
            session = session,
            template = template,
            dialog = dialog,
            node = node,
            source = source,
            target = target,
            kb = kb,
            conversation = conversation,
            mergedTo = mergedTo,
            brand = brand,
            createdBy = createdBy,
            lastMessageUnrespondedTo = lastMessageUnrespondedTo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusRelationships?,
    ) {
        // A null model cannot be written here. The message points callers to nullSafe(), whose
        // wrapper deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every field is written, null or not, in the same order as the options table. A null
        // value goes to the nested adapter, and whether its name then appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("org")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.org)
        writer.name("customer")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.customer)
        writer.name("sentBy")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.sentBy)
        writer.name("attachments")
        nullableKusListRelationshipAdapter.toJson(writer, value_.attachments)
        writer.name("session")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.session)
        writer.name("template")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.template)
        writer.name("dialog")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.dialog)
        writer.name("node")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.node)
        writer.name("source")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.source)
        writer.name("target")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.target)
        writer.name("kb")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.kb)
        writer.name("conversation")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.conversation)
        writer.name("mergedTo")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.mergedTo)
        writer.name("brand")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.brand)
        writer.name("createdBy")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.createdBy)
        writer.name("lastMessageUnrespondedTo")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.lastMessageUnrespondedTo)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of the result: 21 characters for the prefix, 16 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusRelationships").append(')')
    }
}
