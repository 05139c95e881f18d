package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.zalvetec.graphql.apolloGateway.type.adapter.InsuranceType_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

internal object InsuranceCoverageImpl_ResponseAdapter {
  object InsuranceCoverage : b_2<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage> {
    /**
     * There are nine names with indexes 0 to 8. Index 6 (isAvailable) reads a Boolean, and index 8
     * goes through InsuranceType_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "caption", "description", "benefits", "imageURL", "ipidURL", "isAvailable", "termsURL", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage {
      var _title: String? = null
      var _caption: String? = null
      var _description: String? = null
      var _benefits: List<String>? = null
      var _imageURL: String? = null
      var _ipidURL: String? = null
      var _isAvailable: Boolean? = null
      var _termsURL: String? = null
      var _type: InsuranceType? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _caption = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _description = d_2.a.fromJson(reader, customScalarAdapters)
          // The string adapter is wrapped for a list, and each element is read with it.
          3 -> _benefits = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          4 -> _imageURL = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> _ipidURL = d_2.a.fromJson(reader, customScalarAdapters)
          // This uses a different adapter from the string fields because the target is Boolean.
          6 -> _isAvailable = d_2.f.fromJson(reader, customScalarAdapters)
          7 -> _termsURL = d_2.a.fromJson(reader, customScalarAdapters)
          8 -> _type = InsuranceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field still null throws NullPointerException here. An empty benefits list passes.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage(
        title = _title!!,
        caption = _caption!!,
        description = _description!!,
        benefits = _benefits!!,
        imageURL = _imageURL!!,
        ipidURL = _ipidURL!!,
        isAvailable = _isAvailable!!,
        termsURL = _termsURL!!,
        type = _type!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceCoverage) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("caption")
      d_2.a.toJson(writer, customScalarAdapters, value.caption)
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("benefits")
      // The list is written with b through the same wrapped adapter that reads it.
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.benefits)
      writer.y0("imageURL")
      d_2.a.toJson(writer, customScalarAdapters, value.imageURL)
      writer.y0("ipidURL")
      d_2.a.toJson(writer, customScalarAdapters, value.ipidURL)
      writer.y0("isAvailable")
      d_2.f.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.y0("termsURL")
      d_2.a.toJson(writer, customScalarAdapters, value.termsURL)
      writer.y0("type")
      // type goes last, matching its index 8 in RESPONSE_NAMES.
      InsuranceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
