package com.zalvetec.graphql.clientOrchestrator.fragment

import collections.EmptyLists
import api.Adapters2
import api.CustomScalarAdapters2
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter2

object DesignImpl_ResponseAdapter {
  object Design : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.fragment.Design> {
    /**
     * Order matters: selectName returns a position in this list, and fromJson's branches rely on 0
     * meaning "id" through 5 meaning "default".
     */
    val RESPONSE_NAMES: List<String> = EmptyLists.listOf(
            "id",
            "name",
            "imageURL",
            "thumbnailURL",
            "modelURL",
            "default"
          )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
            com.zalvetec.graphql.clientOrchestrator.fragment.Design {
      var id: String? = null
      var name: String? = null
      var imageURL: String? = null
      var thumbnailURL: String? = null
      var modelURL: String? = null
      var `default`: Boolean? = null
      // Fields may arrive in any order. A repeated key overwrites the earlier value, and any
      // result outside 0..5 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnailURL = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> modelURL = Adapters2.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> `default` = Adapters2.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws if its field was never read; only modelURL may stay null.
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
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters2,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Design
    ) {
      // Only names and values are written here, so the caller must open and close the surrounding
      // object.
      writer.name("id")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageURL")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("thumbnailURL")
      Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
      writer.name("modelURL")
      Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters, value.modelURL)
      writer.name("default")
      Adapters2.booleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }
}
