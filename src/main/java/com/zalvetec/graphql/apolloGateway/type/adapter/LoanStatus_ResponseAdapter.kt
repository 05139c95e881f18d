package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

public object LoanStatus_ResponseAdapter : Adapter<LoanStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanStatus {
        // The !! throws on JSON null. Strings are mapped solely by safeValueOf.
        val rawValue = reader.nextString()!!
        return LoanStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanStatus) {
        // Serializes rawValue, not the constant name.
        writer.value(value.rawValue)
    }
}
