/*
 * Reads a KYBStatus from a JSON string via safeValueOf, and writes it back as rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object KYBStatus_ResponseAdapter : Adapter<KYBStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KYBStatus {
    // A null string from the reader fails here with a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return KYBStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYBStatus,
  ) {
    writer.value(value.rawValue)
  }
}
