/*
 * Writes the variables of ReissueBusinessCardMutation to JSON. toJson emits one key, "request",
 * and hands its value to the CurveBusinessCardReissueRequest input adapter. Reading variables back
 * is not supported.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.ReissueBusinessCardMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CurveBusinessCardReissueRequest_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object ReissueBusinessCardMutation_VariablesAdapter : Adapter<ReissueBusinessCardMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReissueBusinessCardMutation {
    // Variables are only serialized and never parsed, so every fromJson call throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReissueBusinessCardMutation,
  ): Unit {
    writer.name("request")
    CurveBusinessCardReissueRequest_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.request)
  }
}
