package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanType
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

public object LoanType_ResponseAdapter : Adapter<LoanType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanType {
        // A JSON null throws via !!. safeValueOf alone maps every string.
        val rawValue = reader.nextString()!!
        return LoanType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanType) {
        // Writes rawValue instead of the constant name.
        writer.value(value.rawValue)
    }
}
