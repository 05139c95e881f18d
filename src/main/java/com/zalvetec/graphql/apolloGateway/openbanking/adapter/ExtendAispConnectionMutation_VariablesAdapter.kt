/*
 * Turns the mutation's variables into JSON by writing one "input" field, whose object the input
 * type's adapter writes. The adapter works only in that direction: reading throws.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.ExtendAispConnectionMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ExtendAispConnectionInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ExtendAispConnectionMutation_VariablesAdapter : Adapter<ExtendAispConnectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtendAispConnectionMutation {
    // Any attempt to parse these variables from JSON fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtendAispConnectionMutation,
  ) {
    // The key has to be written before the nested adapter writes the object value under it.
    writer.name("input")
    ExtendAispConnectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
