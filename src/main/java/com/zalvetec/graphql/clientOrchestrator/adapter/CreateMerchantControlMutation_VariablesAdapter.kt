/*
 * Serializes the variables of CreateMerchantControlMutation. toJson writes the single
 * "createMerchantControlInput" key and delegates its value to
 * CreateMerchantControlInput_InputAdapter, wrapped in obj() so the value gets its own braces.
 * fromJson only fills out the Adapter interface.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.CreateMerchantControlMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.CreateMerchantControlInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CreateMerchantControlMutation_VariablesAdapter :
    Adapter<CreateMerchantControlMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMerchantControlMutation {
    // Variables are only written by this adapter, so any attempt to read them back fails with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateMerchantControlMutation
  ) {
    writer.name("createMerchantControlInput")
    CreateMerchantControlInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.createMerchantControlInput)
  }
}
