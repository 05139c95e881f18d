/*
 * Maps CreditProductAgreementType to and from a single JSON string token. The rawValue that toJson
 * writes is the same text that fromJson hands to safeValueOf.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditProductAgreementType_ResponseAdapter : Adapter<CreditProductAgreementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductAgreementType {
    // A null token fails here through !! with NullPointerException, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return CreditProductAgreementType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductAgreementType
  ) {
    writer.value(value.rawValue)
  }
}
