/*
 * Converts between a JSON object with name and url fields and an InsuranceLink. fromJson collects
 * both strings in any order, and toJson always writes name first, then url.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsuranceLinkImpl_ResponseAdapter {
  object InsuranceLink : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLink {
      var name: String? = null
      var url: String? = null
      // selectName gives 0 for name and 1 for url, and any other result ends the loop. A repeated
      // field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and a missing one makes its !! throw NullPointerException.
      return com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLink(
      name = name!!,
      url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.InsuranceLink,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
