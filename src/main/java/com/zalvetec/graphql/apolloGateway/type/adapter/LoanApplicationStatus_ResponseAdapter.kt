/*
 * Reads and writes the LoanApplicationStatus enum as a bare JSON string. safeValueOf turns the
 * response string into the type, and rawValue is written back unchanged.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanApplicationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanApplicationStatus_ResponseAdapter : Adapter<LoanApplicationStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanApplicationStatus {
        // If nextString returns null, the !! throws NullPointerException here, before any lookup
        // happens.
        val rawValue = reader.nextString()!!
        return LoanApplicationStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanApplicationStatus) {
        writer.value(value.rawValue)
    }
}
