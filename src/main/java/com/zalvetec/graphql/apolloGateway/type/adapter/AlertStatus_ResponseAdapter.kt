/*
 * Turns AlertStatus into a JSON string through rawValue, and turns the string it reads back into
 * the enum through safeValueOf.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.AlertStatus

public object AlertStatus_ResponseAdapter : Adapter<AlertStatus> {
  /**
   * Reads one string token; !! throws NullPointerException if that token comes back null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertStatus = AlertStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertStatus,
  ) {
    // Only the value is written; any field name comes from the caller.
    writer.value(value.rawValue)
  }
}
