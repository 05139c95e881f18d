package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object CreditAmountFieldsImpl_ResponseAdapter {
  object CreditAmountFields : b_2<com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields> {
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields {
      // Nullable while reading so missing fields can be detected after the loop.
      var minorUnits: kotlin.Int? = null
      var currency: kotlin.String? = null
      var exponent: kotlin.Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> exponent = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException if that field never appeared, so a partial amount is
      // never built.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields(minorUnits!!, currency!!, exponent!!)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields
    ) {
      // Same order as RESPONSE_NAMES; all three values are always written.
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
