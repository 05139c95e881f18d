package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter
import va.JsonReader
import va.JsonWriter

public object PhoneNumberImpl_ResponseAdapter {
  public object PhoneNumber : JsonAdapter<com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber> {
    /**
     * The branches in fromJson match on indices into this list, so its order matters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("prefix", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber {
      var prefix: Int? = null
      var number: String? = null
      while (true) {
        // Key order in the input is free, and a repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> prefix = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing prefix or number makes !! throw rather than build a partial value.
      return com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber(
        prefix = prefix!!,
        number = number!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber
    ) {
      // Only name/value pairs are written, and the enclosing object belongs to the caller.
      writer.name("prefix")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("number")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
