/*
 * Maps the LoanPermittedActions enum between its JSON string and the Kotlin type. Input strings
 * pass through safeValueOf, and output writes the value's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LoanPermittedActions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanPermittedActions_ResponseAdapter : Adapter<LoanPermittedActions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanPermittedActions {
        // The !! makes a null result from nextString throw NullPointerException instead of passing
        // null to safeValueOf.
        val rawValue = reader.nextString()!!
        return LoanPermittedActions.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanPermittedActions) {
        writer.value(value.rawValue)
    }
}
