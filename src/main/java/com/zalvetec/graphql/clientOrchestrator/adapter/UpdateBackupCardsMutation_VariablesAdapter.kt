/*
 * Writes the variables of UpdateBackupCardsMutation as JSON: a single request key whose object is
 * written by UpdatePreferencesInput_InputAdapter wrapped in obj(). Reading variables back is not
 * supported.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateBackupCardsMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.UpdatePreferencesInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateBackupCardsMutation_VariablesAdapter : Adapter<UpdateBackupCardsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBackupCardsMutation {
    // Variables only go out, so any call to fromJson throws an IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBackupCardsMutation
  ) {
    writer.name("request")
    UpdatePreferencesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
