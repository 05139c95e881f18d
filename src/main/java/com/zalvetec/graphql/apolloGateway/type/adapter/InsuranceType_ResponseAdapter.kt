/*
 * Translates InsuranceType values between their JSON string form and the enum, using safeValueOf
 * on read and rawValue on write.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsuranceType_ResponseAdapter : Adapter<InsuranceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceType {
        // A null from nextString() fails the !! check with NullPointerException.
        return InsuranceType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InsuranceType
    ) {
        // Writes a bare string value with no name, so any field name must come from the caller.
        writer.value(value.rawValue)
    }
}
