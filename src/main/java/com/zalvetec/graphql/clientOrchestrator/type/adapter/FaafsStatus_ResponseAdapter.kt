package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.FaafsStatus
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

public object FaafsStatus_ResponseAdapter : Adapter<FaafsStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaafsStatus {
    // A null from nextString throws at the !!, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return FaafsStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaafsStatus,
  ) {
    // Writes rawValue, the same form of string that fromJson reads.
    writer.value(value.rawValue)
  }
}
