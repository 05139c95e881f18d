/*
 * Maps FlexState values to and from JSON strings: fromJson reads the next string token and
 * resolves it with FlexState.safeValueOf, and toJson writes the value's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.FlexState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlexState_ResponseAdapter : Adapter<FlexState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexState {
        // The !! throws NullPointerException if nextString yields null.
        return FlexState.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FlexState
    ) {
        writer.value(value.rawValue)
    }
}
