/*
 * Turns the token mutation into its variables JSON, a single input entry. Decoding in the other
 * direction always throws. The caller opens the enclosing object before toJson runs.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.CreateAispTokenMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateTokenInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateAispTokenMutation_VariablesAdapter : Adapter<CreateAispTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAispTokenMutation {
      // Reached only through misuse, because variables are never parsed back.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateAispTokenMutation
  ) {
    writer.name("input")
    // The input is written as its own nested object, the way the obj() wrapper lays it out.
    CreateTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
