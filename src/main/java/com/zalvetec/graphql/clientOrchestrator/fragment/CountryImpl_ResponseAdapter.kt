package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object CountryImpl_ResponseAdapter {
  object Country : b_2<com.zalvetec.graphql.clientOrchestrator.fragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
          com.zalvetec.graphql.clientOrchestrator.fragment.Country {
      var countryCode: kotlin.String? = null
      // Any result other than 0 ends the loop; a missing countryCode stays null and is returned
      // without error.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> countryCode = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.fragment.Country(countryCode)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Country
    ) {
      // Written even when null.
      writer.y0("countryCode")
      d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
