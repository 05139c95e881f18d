/*
 * Writes a wait-list input that holds a single integer user field into request JSON. Decoding it
 * from JSON is not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.PhysicalCardWaitListInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhysicalCardWaitListInput_InputAdapter : Adapter<PhysicalCardWaitListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalCardWaitListInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalCardWaitListInput) {
    // Only the key and the value are emitted, with no object start or end. The caller owns the
    // surrounding braces and must have opened the object before toJson runs.
    writer.name("userID")
    IntAdapter.toJson(writer, customScalarAdapters, value.userID)
  }
}
