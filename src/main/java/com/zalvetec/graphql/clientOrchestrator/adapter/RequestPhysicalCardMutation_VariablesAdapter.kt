/*
 * Serializes the variables of RequestPhysicalCardMutation into JSON, writing one "request" key. It
 * only writes: reading this type back is rejected, because variables are never parsed from a
 * response.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.RequestPhysicalCardInput_InputAdapter

public object RequestPhysicalCardMutation_VariablesAdapter : Adapter<RequestPhysicalCardMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardMutation {
    // Variables only go out with the request, so any attempt to read them from JSON fails at once
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestPhysicalCardMutation,
  ) {
    writer.name("request")
    // obj() adds the braces around the input object's fields, and nullable() writes JSON null when
    // request is null.
    RequestPhysicalCardInput_InputAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.request)
  }
}
