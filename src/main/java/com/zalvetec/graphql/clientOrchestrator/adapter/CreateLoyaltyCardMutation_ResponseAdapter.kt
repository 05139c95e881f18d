package com.zalvetec.graphql.clientOrchestrator.adapter

import ah0.o_2
import com.zalvetec.graphql.clientOrchestrator.CreateLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCardImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object CreateLoyaltyCardMutation_ResponseAdapter {
  public object Data : b_2<CreateLoyaltyCardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = o_2.e("createLoyaltyCard")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreateLoyaltyCardMutation.Data {
      var _createLoyaltyCard: CreateLoyaltyCardMutation.CreateLoyaltyCard? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _createLoyaltyCard =
              d_2.c(CreateLoyaltyCard, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createLoyaltyCard is required; if it was never read, !! throws NullPointerException.
      return CreateLoyaltyCardMutation.Data(
        createLoyaltyCard = _createLoyaltyCard!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: CreateLoyaltyCardMutation.Data) {
      writer.y0("createLoyaltyCard")
      d_2.c(CreateLoyaltyCard, true).toJson(writer, customScalarAdapters, value.createLoyaltyCard)
    }
  }

  public object CreateLoyaltyCard : b_2<CreateLoyaltyCardMutation.CreateLoyaltyCard> {
    public val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreateLoyaltyCardMutation.CreateLoyaltyCard {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass; any other index ends the loop, and the fragment
          // reads its own fields afterwards.
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // read the same object again for the fragment fields
      reader.s()
      val loyaltyCard: LoyaltyCard = LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.fromJson(reader, customScalarAdapters)
      // If __typename was absent in the first pass, !! throws here even though the fragment has
      // already been read.
      return CreateLoyaltyCardMutation.CreateLoyaltyCard(
        __typename = __typename!!,
        loyaltyCard = loyaltyCard
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: CreateLoyaltyCardMutation.CreateLoyaltyCard) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson reads both from one object.
      LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.toJson(writer, customScalarAdapters, value.loyaltyCard)
    }
  }
}
