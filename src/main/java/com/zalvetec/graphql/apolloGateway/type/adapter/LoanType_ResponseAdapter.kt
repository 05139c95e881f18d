/*
 * Converts LoanType between its JSON string form and the Kotlin type, using safeValueOf on read
 * and rawValue on write.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanType_ResponseAdapter : Adapter<LoanType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanType {
        // A null string from the reader triggers NullPointerException through !! rather than
        // reaching safeValueOf.
        val rawValue = reader.nextString()!!
        return LoanType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanType) {
        writer.value(value.rawValue)
    }
}
