/*
 * Reads and writes InvitationStepStatus as a JSON string, using safeValueOf to map text to a value
 * and rawValue to produce the text.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.InvitationStepStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvitationStepStatus_ResponseAdapter : Adapter<InvitationStepStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationStepStatus {
        // If nextString() returns null, the !! raises NullPointerException.
        return InvitationStepStatus.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InvitationStepStatus
    ) {
        // Only the raw string is written, and the caller supplies any field name.
        writer.value(value.rawValue)
    }
}
