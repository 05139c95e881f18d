/*
 * Writes the variables of GetIxsafenTokenMutation as JSON: a single request field, whose value
 * BeginDocAndSelfieInput_InputAdapter serializes. The adapter works only in the write direction.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.BeginDocAndSelfieInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GetIxsafenTokenMutation_VariablesAdapter : Adapter<GetIxsafenTokenMutation> {
  /**
   * Reading variables back from JSON is rejected with an exception rather than parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIxsafenTokenMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetIxsafenTokenMutation
  ) {
    writer.name("request")
    // obj() wraps the input adapter so the request value is written as a nested JSON object under
    // the request key.
    BeginDocAndSelfieInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
