/*
 * Serializes LoyaltyCardCodeKeyboardType as a JSON string. fromJson turns the string read into a
 * value through safeValueOf, and toJson writes the value's rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardCodeKeyboardType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoyaltyCardCodeKeyboardType_ResponseAdapter : Adapter<LoyaltyCardCodeKeyboardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoyaltyCardCodeKeyboardType {
    // When nextString returns null, the !! throws a NullPointerException, so safeValueOf is only
    // ever given a real string.
    val rawValue = reader.nextString()!!
    return LoyaltyCardCodeKeyboardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoyaltyCardCodeKeyboardType,
  ) {
    writer.value(value.rawValue)
  }
}
