package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object RewardsBoostMoneyImpl_ResponseAdapter {

  object RewardsBoostMoney : b_2<com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney> {
    val RESPONSE_NAMES = listOf(
      "currency",
      "exponent",
      "minorUnits"
    )

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. Branch numbers
     * follow RESPONSE_NAMES order, and any other index ends the loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney {
      var _currency: String? = null
      var _exponent: Int? = null
      var _minorUnits: Int? = null
      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _currency = d_2.a.fromJson(reader, customScalarAdapters) as String?
          1 -> _exponent = d_2.b.fromJson(reader, customScalarAdapters) as Int?
          2 -> _minorUnits = d_2.b.fromJson(reader, customScalarAdapters) as Int?
          else -> break@loop
        }
      }
      // Each !! throws NullPointerException when its key never appeared, so a partial money object
      // fails the whole parse instead of defaulting.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney(
            currency = _currency!!,
            exponent = _exponent!!,
            minorUnits = _minorUnits!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney
    ) {
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }
}
