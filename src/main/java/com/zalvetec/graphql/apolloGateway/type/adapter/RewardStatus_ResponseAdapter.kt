/*
 * Reads a RewardStatus from a JSON string via RewardStatus.safeValueOf and writes it back as its
 * rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.RewardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RewardStatus_ResponseAdapter : Adapter<RewardStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardStatus {
    // Expects the reader on a string token; a null from nextString is rejected by the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!

    return RewardStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardStatus,
  ) {
    writer.value(value.rawValue)
  }
}
