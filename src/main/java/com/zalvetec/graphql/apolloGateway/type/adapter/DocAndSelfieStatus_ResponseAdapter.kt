/*
 * Converts DocAndSelfieStatus between the typed value and its JSON string: the read string goes to
 * safeValueOf, and the write emits rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DocAndSelfieStatus_ResponseAdapter : Adapter<DocAndSelfieStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DocAndSelfieStatus {
    // The !! throws NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return DocAndSelfieStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocAndSelfieStatus
  ) {
    writer.value(value.rawValue)
  }
}
