package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter
import va.JsonReader
import va.JsonWriter

public object PhoneNumberDetailsImpl_ResponseAdapter {
  public object PhoneNumberDetails :
      JsonAdapter<com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails> {
    /**
     * Each position here is the index that fromJson's branches match on, so reordering this list
     * without them swaps fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("prefix", "number", "verified")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails {
      var prefix: Int? = null
      var number: String? = null
      var verified: Boolean? = null
      while (true) {
        // Keys may come in any order, and a repeated key keeps its last value. Any result besides
        // 0–2 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> prefix = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> verified = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared, so all three are required.
      return com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails(
        prefix = prefix!!,
        number = number!!,
        verified = verified!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails
    ) {
      // No beginObject here, so the caller must already have an object open.
      writer.name("prefix")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("number")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("verified")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    }
  }
}
