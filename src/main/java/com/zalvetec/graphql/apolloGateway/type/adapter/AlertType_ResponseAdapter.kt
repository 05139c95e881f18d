/*
 * Reads an AlertType from one JSON string through safeValueOf and writes it out again as its
 * rawValue string.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AlertType

public object AlertType_ResponseAdapter : Adapter<AlertType> {
  /**
   * A null string is rejected by !! with a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertType = AlertType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertType,
  ) {
    // Emits a single string token with no field name.
    writer.value(value.rawValue)
  }
}
