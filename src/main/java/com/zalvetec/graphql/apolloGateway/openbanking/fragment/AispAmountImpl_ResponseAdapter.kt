package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object AispAmountImpl_ResponseAdapter {

  object AispAmount : b_2<com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering it means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "exponent", "minorUnits")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount {
      var _currency: String? = null
      var _exponent: Int? = null
      var _minorUnits: Int? = null
      while (true) {
        // Any result other than 0 to 2 ends the loop, and a repeated name overwrites the earlier
        // value.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _currency = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _exponent = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> _minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if that field was never read.
      return com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount(
        currency = _currency!!,
        exponent = _exponent!!,
        minorUnits = _minorUnits!!
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y,
        value: com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount,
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
