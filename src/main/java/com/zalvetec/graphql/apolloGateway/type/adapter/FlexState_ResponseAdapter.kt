package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.FlexState
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

/**
 * Reads and writes FlexState as its raw string; toJson emits the same rawValue that fromJson
 * passes to safeValueOf.
 */
object FlexState_ResponseAdapter : Adapter<FlexState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlexState {
        // `!!` throws NullPointerException if nextString yields null.
        return FlexState.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FlexState
    ) {
        writer.X0(value.rawValue)
    }
}
