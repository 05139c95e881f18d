package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object VariantsImpl_ResponseAdapter {

  object Variants : b_2<com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants> {
    val RESPONSE_NAMES = listOf(
      "description",
      "value"
    )

    /**
     * Keys may come in either order. Indexes 0 and 1 match RESPONSE_NAMES positions, and anything
     * else stops reading.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants {
      var _description: String? = null
      var _value: String? = null
      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _description = d_2.a.fromJson(reader, customScalarAdapters) as String?
          1 -> _value = d_2.a.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // If description or value never appeared, the !! throws NullPointerException and no Variants
      // is built.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants(
            description = _description!!,
            value = _value!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants
    ) {
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("value")
      d_2.a.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
