/*
 * Maps CurveCardDeliveryStatus to and from a JSON string, writing rawValue on output and resolving
 * the string read on input through safeValueOf.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurveCardDeliveryStatus_ResponseAdapter : Adapter<CurveCardDeliveryStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveCardDeliveryStatus {
    // A null token makes !! throw NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return CurveCardDeliveryStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurveCardDeliveryStatus
  ) {
    writer.value(value.rawValue)
  }
}
