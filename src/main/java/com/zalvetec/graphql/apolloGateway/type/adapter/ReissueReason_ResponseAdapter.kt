/*
 * Converts ReissueReason between its enum and its JSON string: reading goes through
 * ReissueReason.safeValueOf and writing through rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ReissueReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReissueReason_ResponseAdapter : Adapter<ReissueReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReissueReason {
    // Reads one string token from the current position; the !! throws if nextString yields null,
    // before any lookup happens.
    val rawValue = reader.nextString()!!

    return ReissueReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReissueReason,
  ) {
    writer.value(value.rawValue)
  }
}
