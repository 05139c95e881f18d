package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.RequestPasscodeResetMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.PasscodeResetAnswer_InputAdapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2

import json.JsonReader2
import json.JsonWriter

public object RequestPasscodeResetMutation_VariablesAdapter : JsonAdapter2<RequestPasscodeResetMutation> {
  /**
   * Variables are only written into the request; reading them back always throws.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RequestPasscodeResetMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestPasscodeResetMutation
  ) {
    writer.name("answers")
    // Only the answers list's elements go through nullableIf; the list itself has no nullable
    // wrapper.
    Adapters.list(Adapters.nullableIf(PasscodeResetAnswer_InputAdapter)).toJson(writer,
        customScalarAdapters, value.answers)
  }
}
