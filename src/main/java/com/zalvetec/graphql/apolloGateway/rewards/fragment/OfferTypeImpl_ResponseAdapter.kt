package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.adapter.OfferRedemptionType_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object OfferTypeImpl_ResponseAdapter {
  public object OfferType : b_2<com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "cta"
    )

    /**
     * type is required and throws NullPointerException at construction when absent or null. cta
     * may be missing or null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType {
      var type: com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType? = null
      var cta: String? = null

      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> type = OfferRedemptionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> cta = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType(
        type = type!!,
        cta = cta
      )
    }

    /**
     * Writes into the caller's current object without opening a new one, so type and cta sit
     * beside __typename.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType
    ) {
      writer.y0("type")
      OfferRedemptionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.y0("cta")
      d_2.i.toJson(writer, customScalarAdapters, value.cta)
    }
  }
}
