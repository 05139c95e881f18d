/*
 * Converts the Design fragment between Apollo JSON streams and its data class: fromJson reads the
 * fields in any order into local variables and then builds the object, while toJson writes every
 * field back in a fixed order. Neither method opens or closes the JSON object, so the caller must
 * already have placed the reader or writer inside it.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DesignImpl_ResponseAdapter {
  object Design : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Design> {
    /**
     * Each name's position here is the index that selectName returns, so the list must match the
     * branches in fromJson. Reordering the list without changing the branches would assign values
     * to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "imageURL",
            "thumbnailURL",
            "modelURL",
            "default"
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.zalvetec.graphql.clientOrchestrator.fragment.Design {
      var id: String? = null
      var name: String? = null
      var imageURL: String? = null
      var thumbnailURL: String? = null
      var modelURL: String? = null
      var `default`: Boolean? = null
      // Reads name and value pairs until selectName returns an index outside 0 to 5. If a key
      // repeats, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnailURL = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> modelURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> `default` = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If id, name, imageURL, thumbnailURL or default was never read, !! throws a
      // NullPointerException. Only modelURL may stay null, for example when its key is absent.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Design(
              id = id!!,
              name = name!!,
              imageURL = imageURL!!,
              thumbnailURL = thumbnailURL!!,
              modelURL = modelURL,
              default = `default`!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Design
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("thumbnailURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
      writer.name("modelURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelURL)
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }
}
