/*
 * Serializes the change-default-term-length mutation's variables as one input entry, with
 * ChangeDefaultTermLengthInput_InputAdapter writing its value inside an object.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.ChangeFlexDefaultTermLengthMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ChangeDefaultTermLengthInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object ChangeFlexDefaultTermLengthMutation_VariablesAdapter :
    Adapter<ChangeFlexDefaultTermLengthMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeFlexDefaultTermLengthMutation {
    // Variables are only written, never read, so fromJson always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeFlexDefaultTermLengthMutation,
  ) {
    // Writes the input name and value but no enclosing braces, which the caller must supply.
    writer.name("input")
    ChangeDefaultTermLengthInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
