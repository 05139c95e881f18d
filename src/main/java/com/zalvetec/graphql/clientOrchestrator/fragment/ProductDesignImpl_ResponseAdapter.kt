/*
 * Converts a ProductDesign fragment to and from JSON through its id and imageURL fields.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProductDesignImpl_ResponseAdapter {

  object ProductDesign : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.ProductDesign> {
    /**
     * The caller has already opened the object. The loop reads keys until selectName returns an
     * index other than 0 or 1, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.ProductDesign {
      var id: String? = null
      var imageURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if either id or imageURL was missing, so a ProductDesign is
      // never built half-filled.
      return com.zalvetec.graphql.clientOrchestrator.fragment.ProductDesign(
        id = id!!,
        imageURL = imageURL!!
      )
    }

    /**
     * Writes the two fields into an object the caller has already opened, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.ProductDesign) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }

    /**
     * Index 0 maps to id and index 1 to imageURL in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "imageURL")
  }
}
