package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.AlertStatus
import json.JsonReader
import json.JsonWriter

public object AlertStatus_ResponseAdapter : Adapter<AlertStatus> {
  /**
   * Reads the value as a string, and a JSON null makes the non-null assertion throw.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertStatus = AlertStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertStatus,
  ) {
    writer.value(value.rawValue)
  }
}
