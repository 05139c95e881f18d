package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreditProductProfileState_ResponseAdapter : Adapter<CreditProductProfileState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductProfileState {
    // The `!!` turns a null JSON value into a NullPointerException, so this adapter never returns
    // null.
    val rawValue = reader.nextString()!!
    return CreditProductProfileState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductProfileState
  ) {
    // The output is value.rawValue, not the enum constant's name.
    writer.X0(value.rawValue)
  }
}
