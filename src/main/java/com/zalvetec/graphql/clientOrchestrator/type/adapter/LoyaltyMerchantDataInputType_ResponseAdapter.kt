/*
 * Converts LoyaltyMerchantDataInputType to and from a JSON string. The string read is resolved by
 * safeValueOf, and writing emits rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchantDataInputType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoyaltyMerchantDataInputType_ResponseAdapter : Adapter<LoyaltyMerchantDataInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyMerchantDataInputType {
    // A null from nextString throws a NullPointerException here, so a JSON null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return LoyaltyMerchantDataInputType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoyaltyMerchantDataInputType,
  ) {
    writer.value(value.rawValue)
  }
}
