package com.zalvetec.graphql.apolloGateway.insurance.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

internal object InsuranceContactImpl_ResponseAdapter {
  object InsuranceContact : b_2<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact> {
    /**
     * Indexes 0 to 2 here must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "phoneNumber", "caption")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact {
      var _title: String? = null
      var _phoneNumber: String? = null
      var _caption: String? = null

      // Branches go by the returned index, not by arrival order. Any index outside the list ends
      // the loop.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _caption = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if title, phoneNumber or caption never arrived.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact(
        title = _title!!,
        phoneNumber = _phoneNumber!!,
        caption = _caption!!
      )
    }

    /**
     * Writes names in RESPONSE_NAMES order, so the output reads back through fromJson unchanged.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("phoneNumber")
      d_2.a.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.y0("caption")
      d_2.a.toJson(writer, customScalarAdapters, value.caption)
    }
  }
}
