/*
 * Converts the LoanApplicationType enum to and from a JSON string. Parsing goes through
 * safeValueOf and writing emits rawValue, which keeps the two paths symmetric.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanApplicationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanApplicationType_ResponseAdapter : Adapter<LoanApplicationType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanApplicationType {
        // A null from nextString is rejected by !! with a NullPointerException, so safeValueOf
        // only receives a string.
        val rawValue = reader.nextString()!!
        return LoanApplicationType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanApplicationType) {
        writer.value(value.rawValue)
    }
}
