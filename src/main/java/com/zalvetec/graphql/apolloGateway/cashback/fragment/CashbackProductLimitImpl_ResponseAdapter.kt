package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

object CashbackProductLimitImpl_ResponseAdapter {
  object CashbackProductLimit : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit> {
    val RESPONSE_NAMES: List<String> = listOf("black", "metal")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit {
      var black: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black? =
          null
      var metal: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal? =
          null

      // Unlike the merchant adapter, no field here is required: a tier whose branch never runs
      // stays null, and the result is built without !!.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Keep this wrapping identical to the one in toJson so both directions handle the same
          // shape.
          0 -> black = d_2.b(d_2.c(Black, true)).fromJson(reader,
              customScalarAdapters)
          1 -> metal = d_2.b(d_2.c(Metal, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit(
        black = black,
        metal = metal
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit):
        Unit {
      writer.y0("black")
      d_2.b(d_2.c(Black,
          true)).toJson(writer, customScalarAdapters, value.black)
      writer.y0("metal")
      d_2.b(d_2.c(Metal,
          true)).toJson(writer, customScalarAdapters, value.metal)
    }
  }

  /**
   * Black and Metal differ only in the type they build; a change to one belongs in the other too.
   */
  object Black : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black {
      var __typename: String? = null

      // Only __typename is taken here; the other keys of this object are left for the
      // MonetaryAmount adapter.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      val monetaryAmount =
          MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      // __typename!! throws if that key never appeared, even when the monetary fields parsed.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black):
        Unit {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before these fields, so they land in the same object as __typename,
      // matching how fromJson reads both from one object.
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }

  object Metal : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      val monetaryAmount =
          MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal):
        Unit {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }
}
