package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateBackupCardsMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.UpdatePreferencesInput_InputAdapter
import ra.Adapter
import ra.CustomScalarAdapters
import ra.obj
import va.JsonReader
import va.JsonWriter

public object UpdateBackupCardsMutation_VariablesAdapter : Adapter<UpdateBackupCardsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBackupCardsMutation {
    // Variables are only written out with the request. Reading them back is unsupported and always
    // throws IllegalStateException.
    error("Input type used in output position")
  }

  /**
   * Writes the single variable "request" as an object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBackupCardsMutation
  ) {
    writer.name("request")
    UpdatePreferencesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
