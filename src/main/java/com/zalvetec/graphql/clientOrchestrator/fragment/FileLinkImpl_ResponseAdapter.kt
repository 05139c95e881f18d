package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

object FileLinkImpl_ResponseAdapter {
  object FileLink : JsonAdapter2<com.zalvetec.graphql.clientOrchestrator.fragment.FileLink> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")

    /**
     * Keys may come in any order. Reading stops when selectName matches neither name.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.FileLink {
      var name: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A missing name or url makes the !! throw NullPointerException here, after the whole
            // object is read.
            return com.zalvetec.graphql.clientOrchestrator.fragment.FileLink(
              name = name!!,
              url = url!!
            )
          }
        }
      }
    }

    /**
     * name is written before url, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.FileLink,
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
