package com.zalvetec.graphql.apolloGateway.insurance.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

internal object BenefitLinkImpl_ResponseAdapter {
  object BenefitLink : b_2<com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink> {
    /**
     * The position of each name is the index that the fromJson branches match, so reorder both
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink {
      var _title: String? = null
      var _url: String? = null

      // Reads until the reader returns an index outside RESPONSE_NAMES. A name seen twice
      // overwrites the earlier value.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never arrived is still null, and !! throws NullPointerException.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink(
        title = _title!!,
        url = _url!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
