package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GroupDisplayType_ResponseAdapter : Adapter<GroupDisplayType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupDisplayType {
        // `!!` turns a null string into a NullPointerException instead of passing it to
        // safeValueOf.
        return GroupDisplayType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GroupDisplayType
    ) {
        // Emits rawValue, the same form fromJson hands to safeValueOf.
        writer.X0(value.rawValue)
    }
}
