package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardCodeKeyboardType
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

public object LoyaltyCardCodeKeyboardType_ResponseAdapter : Adapter<LoyaltyCardCodeKeyboardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoyaltyCardCodeKeyboardType {
    // The !! makes a null from nextString throw before safeValueOf is ever called.
    val rawValue = reader.nextString()!!
    return LoyaltyCardCodeKeyboardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoyaltyCardCodeKeyboardType,
  ) {
    // Writes rawValue, the same form of string that fromJson reads.
    writer.value(value.rawValue)
  }
}
