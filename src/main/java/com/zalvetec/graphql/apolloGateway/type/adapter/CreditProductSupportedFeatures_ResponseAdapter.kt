/*
 * Converts CreditProductSupportedFeatures between its rawValue string and the typed value, reading
 * with nextString plus safeValueOf and writing rawValue with writer.value.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductSupportedFeatures
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditProductSupportedFeatures_ResponseAdapter :
    Adapter<CreditProductSupportedFeatures> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductSupportedFeatures {
    // The read advances the reader past one token, and a null result makes !! throw
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return CreditProductSupportedFeatures.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductSupportedFeatures
  ) {
    writer.value(value.rawValue)
  }
}
