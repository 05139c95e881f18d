package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus
import json.JsonReader
import json.JsonWriter

public object AispConnectionStatus_ResponseAdapter : Adapter<AispConnectionStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AispConnectionStatus = AispConnectionStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AispConnectionStatus,
  ) {
    // Writes the enum as a plain JSON string value. Any field name must already have been written
    // by the caller.
    writer.value(value.rawValue)
  }
}
