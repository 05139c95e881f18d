/*
 * Converts GroupDisplayType values to and from JSON strings, resolving strings it reads with
 * safeValueOf and writing rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupDisplayType_ResponseAdapter : Adapter<GroupDisplayType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupDisplayType {
        // nextString() is non-null-asserted, so a null result ends in NullPointerException instead
        // of reaching safeValueOf.
        return GroupDisplayType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GroupDisplayType
    ) {
        writer.value(value.rawValue)
    }
}
