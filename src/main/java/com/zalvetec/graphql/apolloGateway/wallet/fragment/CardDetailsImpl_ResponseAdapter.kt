package com.zalvetec.graphql.apolloGateway.wallet.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonthYear
import com.zalvetec.graphql.apolloGateway.fragment.MonthYearImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.zalvetec.graphql.apolloGateway.type.CardType
import com.zalvetec.graphql.apolloGateway.type.adapter.CardScheme_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CardType_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

object CardDetailsImpl_ResponseAdapter {
  object CardDetails : b_2<com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails> {
    /**
     * Order matters: fromJson maps each name's index to the branch with the same number, so
     * reordering this list without the branches misreads fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiry", "firstSix", "fundingSourceId", "lastFour", "nameOnCard", "type", "scheme")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails {
      var expiry: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry? = null
      var firstSix: String? = null
      var fundingSourceId: String? = null
      var lastFour: String? = null
      var nameOnCard: String? = null
      var type: CardType? = null
      var scheme: CardScheme? = null
      // A key seen twice keeps its last value, and a key never seen leaves its variable null.
      while (true) {
        // Index of the next known field name; anything else ends the object
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> expiry = d_2.b(d_2.c(CardDetailsImpl_ResponseAdapter.Expiry, true)).fromJson(reader, customScalarAdapters)
          1 -> firstSix = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> fundingSourceId = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> lastFour = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> nameOnCard = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> type = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> scheme = CardScheme_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // expiry, firstSix and lastFour may stay null. A response lacking fundingSourceId,
      // nameOnCard, type or scheme throws NullPointerException at the !! below. These four are the
      // fields wrapped in r_2.b in cardDetailsSelections.
      return com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails(
        expiry = expiry,
        firstSix = firstSix,
        fundingSourceId = fundingSourceId!!,
        lastFour = lastFour,
        nameOnCard = nameOnCard!!,
        type = type!!,
        scheme = scheme!!
      )
    }

    /**
     * Writes all seven keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails) {
      writer.y0("expiry")
      d_2.b(d_2.c(CardDetailsImpl_ResponseAdapter.Expiry, true)).toJson(writer, customScalarAdapters, value.expiry)
      writer.y0("firstSix")
      d_2.i.toJson(writer, customScalarAdapters, value.firstSix)
      writer.y0("fundingSourceId")
      d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceId)
      writer.y0("lastFour")
      d_2.i.toJson(writer, customScalarAdapters, value.lastFour)
      writer.y0("nameOnCard")
      d_2.a.toJson(writer, customScalarAdapters, value.nameOnCard)
      writer.y0("type")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.y0("scheme")
      CardScheme_ResponseAdapter.toJson(writer, customScalarAdapters, value.scheme)
    }
  }

  object Expiry : b_2<com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry {
      var __typename: String? = null
      // Only __typename is consumed here, and the loop stops at the first other name. A missing
      // __typename throws at the !! on return.
      while (reader.C1(RESPONSE_NAMES) == 0) {
          __typename = d_2.a.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read again from the same object
      reader.s()
      val monthYear: MonthYear = MonthYearImpl_ResponseAdapter.MonthYear.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry(__typename!!, monthYear)
    }

    /**
     * The MonthYear fields go into the same object as __typename, with no nested key, matching how
     * fromJson reads them.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      MonthYearImpl_ResponseAdapter.MonthYear.toJson(writer, customScalarAdapters, value.monthYear)
    }
  }
}
