package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.LoyaltyCardsQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCardImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Both values come from one JSON object: __typename from the loop below, the remaining fields from
 * the fragment adapter.
 */
object LoyaltyCardsQuery_ResponseAdapter {

  object Data : b_2<LoyaltyCardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "loyaltyCards"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): LoyaltyCardsQuery.Data {
      var loyaltyCards: List<LoyaltyCardsQuery.LoyaltyCard>? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Case 0 is the position of "loyaltyCards" in RESPONSE_NAMES; if one is reordered, the
          // other must follow.
          0 -> loyaltyCards = d_2.a(d_2.c(LoyaltyCard, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null "loyaltyCards" makes the !! throw a NullPointerException rather than
      // return partial data.
      return LoyaltyCardsQuery.Data(
        loyaltyCards = loyaltyCards!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: LoyaltyCardsQuery.Data) {
      writer.y0("loyaltyCards")
      d_2.a(d_2.c(LoyaltyCard, true)).b(writer, customScalarAdapters, value.loyaltyCards)

    }
  }

  object LoyaltyCard : b_2<LoyaltyCardsQuery.LoyaltyCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "__typename"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): LoyaltyCardsQuery.LoyaltyCard {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.s()
      val loyaltyCard0 = LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.fromJson(reader, customScalarAdapters)
      return LoyaltyCardsQuery.LoyaltyCard(
        __typename = __typename!!,
        loyaltyCard = loyaltyCard0
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: LoyaltyCardsQuery.LoyaltyCard) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written straight after __typename with no key of their own,
      // mirroring how they were read.
      LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.toJson(writer, customScalarAdapters, value.loyaltyCard)
    }
  }
}
