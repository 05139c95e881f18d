package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.CreateMerchantControlMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.CreateMerchantControlInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

public object CreateMerchantControlMutation_VariablesAdapter :
    Adapter<CreateMerchantControlMutation> {
  /**
   * This adapter only writes mutation variables, so reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMerchantControlMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateMerchantControlMutation
  ) {
    // The input object is required and has no Optional check, so it is written on every call.
    writer.name("createMerchantControlInput")
    Adapters.obj(CreateMerchantControlInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.createMerchantControlInput)
  }
}
