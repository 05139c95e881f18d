package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object DocAndSelfieStatus_ResponseAdapter : Adapter<DocAndSelfieStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DocAndSelfieStatus {
    // `!!` turns a null value into a NullPointerException, so callers get either a non-null
    // DocAndSelfieStatus or an exception.
    val rawValue = reader.nextString()!!
    return DocAndSelfieStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocAndSelfieStatus
  ) {
    // rawValue is the wire form written back out.
    writer.X0(value.rawValue)
  }
}
