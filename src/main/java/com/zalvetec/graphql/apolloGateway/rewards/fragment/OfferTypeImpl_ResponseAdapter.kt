/*
 * Reads and writes the OfferType fragment's two fields, type and cta. OfferImpl_ResponseAdapter
 * calls it on the same object again after rewinding.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.adapter.OfferRedemptionType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OfferTypeImpl_ResponseAdapter {
  public object OfferType : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "cta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType {
      var type: com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType? = null
      var cta: String? = null

      // Keys are matched by their position in RESPONSE_NAMES, where 0 is type and 1 is cta, and
      // any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = OfferRedemptionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // type!! throws if the object had no type key, while a missing cta just stays null.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType(
        type = type!!,
        cta = cta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType
    ) {
      // Both keys are always written, so a null cta comes out as an explicit JSON null.
      writer.name("type")
      OfferRedemptionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("cta")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }
}
