/*
 * Reads a LoyaltyCardType from a JSON string through safeValueOf, and writes it back as its
 * rawValue string.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoyaltyCardType_ResponseAdapter : Adapter<LoyaltyCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyCardType {
    // The !! fails with a NullPointerException if the reader produces null instead of text.
    val rawValue = reader.nextString()!!
    return LoyaltyCardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoyaltyCardType,
  ) {
    writer.value(value.rawValue)
  }
}
