/*
 * Turns the variables of the challenge-response mutation into JSON. toJson writes a single
 * "request" key whose value comes from the ChallengeResponseInput adapter, and fromJson refuses to
 * read variables back.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.ChallengeResponseInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ChallengeResponseMutation_VariablesAdapter : Adapter<ChallengeResponseMutation> {
  /**
   * Variables only go one way here: every call throws IllegalStateException and never touches the
   * reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChallengeResponseMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChallengeResponseMutation) {
    // The name has to be written before the object so the nested adapter's output becomes the
    // value of "request".
    writer.name("request")
    ChallengeResponseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
