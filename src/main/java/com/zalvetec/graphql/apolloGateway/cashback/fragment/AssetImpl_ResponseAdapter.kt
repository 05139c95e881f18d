package com.zalvetec.graphql.apolloGateway.cashback.fragment

import ah0.o_2
import ra.Adapters
import ra.CustomScalarAdapters
import ra.b_2
import va.JsonWriter
import va.f_2

object AssetImpl_ResponseAdapter {
  object Asset : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset> {
    val RESPONSE_NAMES: List<String> = o_2.e("id")

    /**
     * Branch numbers are positions in RESPONSE_NAMES, so 0 is "id"; any other result ends the
     * loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset {
      var id: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "id" never matched, id stays null and the !! throws a NullPointerException.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.cashback.fragment.Asset
    ) {
      writer.y0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
