package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DirectCreditState
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object DirectCreditState_ResponseAdapter : Adapter<DirectCreditState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DirectCreditState {
    // A null token throws NullPointerException at `!!`; only non-null strings reach safeValueOf.
    val rawValue = reader.nextString()!!
    return DirectCreditState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectCreditState
  ) {
    // Emits rawValue, matching the string form that fromJson consumes.
    writer.X0(value.rawValue)
  }
}
