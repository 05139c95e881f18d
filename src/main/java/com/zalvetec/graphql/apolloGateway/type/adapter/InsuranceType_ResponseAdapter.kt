package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object InsuranceType_ResponseAdapter : Adapter<InsuranceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceType {
        // `!!` makes a null string throw NullPointerException before safeValueOf sees it.
        return InsuranceType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InsuranceType
    ) {
        // Writes rawValue, the form fromJson expects back.
        writer.X0(value.rawValue)
    }
}
