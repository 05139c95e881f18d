package com.zalvetec.graphql.apolloGateway.cashback.fragment

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

object CashbackMerchantImpl_ResponseAdapter {
  object CashbackMerchant : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant> {
    /**
     * Keep this order in step with the numbered branches in fromJson; reordering one without the
     * other swaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "logoURL", "name", "cashbackPercentage")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant {
      var id: String? = null
      var logoURL: String? = null
      var name: String? = null
      var cashbackPercentage: kotlin.Double? = null

      // Any result other than 0–3 ends the loop. If a branch runs again, its new value overwrites
      // the earlier one.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> logoURL = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> cashbackPercentage = d_2.c.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its field was never filled, so a partial merchant
      // is never built.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant(
        id = id!!,
        logoURL = logoURL!!,
        name = name!!,
        cashbackPercentage = cashbackPercentage!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant):
        Unit {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("logoURL")
      d_2.a.toJson(writer, customScalarAdapters, value.logoURL)
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("cashbackPercentage")
      d_2.c.toJson(writer, customScalarAdapters, value.cashbackPercentage)
    }
  }
}
