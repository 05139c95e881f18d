package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.AlertType
import json.JsonReader
import json.JsonWriter

public object AlertType_ResponseAdapter : Adapter<AlertType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertType = AlertType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertType,
  ) {
    // Writes rawValue, not the Kotlin constant name, as the JSON string.
    writer.value(value.rawValue)
  }
}
