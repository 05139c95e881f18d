/*
 * Reads and writes InsuranceContact as the three string fields title, phoneNumber and caption of a
 * JSON object the caller has already opened. fromJson matches keys by their index in
 * RESPONSE_NAMES, so they may arrive in any order, while toJson always emits them in list order.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InsuranceContactImpl_ResponseAdapter {
  object InsuranceContact : Adapter<com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact> {
    val RESPONSE_NAMES: List<String> = listOf("title", "phoneNumber", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact {
      var _title: String? = null
      var _phoneNumber: String? = null
      var _caption: String? = null

      // The loop runs until selectName returns an index outside the branches, so fields can come
      // in any order, and a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required: if one never appeared, its local is still null and the !!
      // throws a NullPointerException.
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact(
        title = _title!!,
        phoneNumber = _phoneNumber!!,
        caption = _caption!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }
}
