package com.zalvetec.graphql.clientOrchestrator.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.RequestPhysicalCardInput_InputAdapter
import json.JsonReader
import json.JsonWriter

public object RequestPhysicalCardMutation_VariablesAdapter : JsonAdapter<RequestPhysicalCardMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardMutation {
    // Variables are only ever written into a request, never parsed back, so reading them always
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestPhysicalCardMutation,
  ) {
    // The key is written even when request is null.
    writer.name("request")
    Adapters.nullable(RequestPhysicalCardInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.request)
  }
}
