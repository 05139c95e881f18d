/*
 * Converts the WalletFundingSourceType enum to and from its JSON string form for GraphQL
 * responses, with reading and writing as independent one-line steps.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.WalletFundingSourceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WalletFundingSourceType_ResponseAdapter : Adapter<WalletFundingSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WalletFundingSourceType {
    // The non-null assertion makes a JSON null throw here; safeValueOf then maps the raw string to
    // an enum entry.
    return WalletFundingSourceType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletFundingSourceType,
  ) {
    // Only rawValue is written, so the JSON holds the enum's string form.
    writer.value(value.rawValue)
  }
}
