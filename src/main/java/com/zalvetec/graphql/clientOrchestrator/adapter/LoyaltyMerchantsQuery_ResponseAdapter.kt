package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.LoyaltyMerchantsQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchantImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object LoyaltyMerchantsQuery_ResponseAdapter {

  object Data : b_2<LoyaltyMerchantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "loyaltyMerchants"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): LoyaltyMerchantsQuery.Data {
      var loyaltyMerchants: List<LoyaltyMerchantsQuery.LoyaltyMerchant>? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Case 0 matches the index of "loyaltyMerchants" in RESPONSE_NAMES; keep them aligned
          // when editing either.
          0 -> loyaltyMerchants = d_2.a(d_2.c(LoyaltyMerchant, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the merchant list never arrived, or arrived as null, the !! throws a
      // NullPointerException.
      return LoyaltyMerchantsQuery.Data(
        loyaltyMerchants = loyaltyMerchants!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: LoyaltyMerchantsQuery.Data) {
      writer.y0("loyaltyMerchants")
      d_2.a(d_2.c(LoyaltyMerchant, true)).b(writer, customScalarAdapters, value.loyaltyMerchants)

    }
  }

  object LoyaltyMerchant : b_2<LoyaltyMerchantsQuery.LoyaltyMerchant> {
    val RESPONSE_NAMES: List<String> = listOf(
              "__typename"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): LoyaltyMerchantsQuery.LoyaltyMerchant {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.s()
      // __typename comes from the loop above and the merchant fields from this second pass over
      // the same object.
      val loyaltyMerchant0 = LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.fromJson(reader, customScalarAdapters)
      return LoyaltyMerchantsQuery.LoyaltyMerchant(
        __typename = __typename!!,
        loyaltyMerchant = loyaltyMerchant0
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: LoyaltyMerchantsQuery.LoyaltyMerchant) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment call, so its fields land in the same object as
      // __typename, in read order.
      LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.toJson(writer, customScalarAdapters, value.loyaltyMerchant)
    }
  }
}
