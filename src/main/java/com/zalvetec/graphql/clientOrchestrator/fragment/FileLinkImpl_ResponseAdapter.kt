/*
 * Reads and writes the FileLink fragment's two required string fields, name and url. fromJson
 * collects them by key in any order and builds the object once no further listed key is found.
 * toJson writes name then url without braces, so the caller supplies the enclosing JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileLinkImpl_ResponseAdapter {
  object FileLink : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.FileLink> {
    /**
     * Index 0 maps to name and index 1 to url in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.FileLink {
      var name: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A missing key makes its !! throw a NullPointerException; a repeated key keeps the
            // last value read.
            return com.zalvetec.graphql.clientOrchestrator.fragment.FileLink(
              name = name!!,
              url = url!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.FileLink,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
