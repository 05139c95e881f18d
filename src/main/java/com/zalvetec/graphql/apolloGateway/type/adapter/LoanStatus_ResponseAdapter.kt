/*
 * Reads the LoanStatus enum from a JSON string via safeValueOf and writes it back as its rawValue
 * string.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanStatus_ResponseAdapter : Adapter<LoanStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanStatus {
        // When nextString returns null, the !! throws NullPointerException, so this adapter never
        // yields a null LoanStatus.
        val rawValue = reader.nextString()!!
        return LoanStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanStatus) {
        writer.value(value.rawValue)
    }
}
