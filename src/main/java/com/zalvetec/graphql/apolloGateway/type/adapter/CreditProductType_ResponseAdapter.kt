/*
 * Serialises CreditProductType as its rawValue string and parses it back by passing the string
 * read from JSON to safeValueOf.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditProductType_ResponseAdapter : Adapter<CreditProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductType {
    // The !! turns a null read into a NullPointerException instead of passing null on.
    val rawValue = reader.nextString()!!
    return CreditProductType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductType
  ) {
    writer.value(value.rawValue)
  }
}
