/*
 * Serializes the answers variable of RequestPasscodeResetMutation into the request's JSON
 * variables. fromJson always throws because these variables are only written, never read back.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.RequestPasscodeResetMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.PasscodeResetAnswer_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj


public object RequestPasscodeResetMutation_VariablesAdapter : Adapter<RequestPasscodeResetMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestPasscodeResetMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestPasscodeResetMutation
  ) {
    writer.name("answers")
    // obj() wraps each answer in its own JSON object and list() writes them as an array, e.g. two
    // answers become [{...},{...}]; there is no nullable wrapper, so the list itself cannot be
    // written as null.
    PasscodeResetAnswer_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.answers)
  }
}
