/*
 * Converts BenefitLink values to and from JSON object fields through Apollo's JsonReader and
 * JsonWriter. fromJson collects each known key into a nullable local and then builds the value,
 * while toJson writes both fields back in the same order. Neither method opens or closes the
 * object, so the caller must already have entered it.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object BenefitLinkImpl_ResponseAdapter {
  object BenefitLink : Adapter<com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink> {
    /**
     * The position of each key here is the index that selectName returns, so reordering this list
     * means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink {
      var _title: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink(
        title = _title!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
