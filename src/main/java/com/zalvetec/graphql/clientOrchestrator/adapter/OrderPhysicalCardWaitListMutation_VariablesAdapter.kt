/*
 * Serializes the variables of the physical-card wait-list mutation into request JSON. toJson
 * writes one "request" field and passes the mutation's request value to the
 * PhysicalCardWaitListInput input adapter, while parsing variables back from JSON is refused
 * outright.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.OrderPhysicalCardWaitListMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PhysicalCardWaitListInput_InputAdapter

public object OrderPhysicalCardWaitListMutation_VariablesAdapter : Adapter<OrderPhysicalCardWaitListMutation> {
  /**
   * Variables only go outward into a request, so any call to parse them throws instead of
   * returning an object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPhysicalCardWaitListMutation = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPhysicalCardWaitListMutation
  ) {
    writer.name("request")
    // obj() wraps the input adapter so the nested value is written as its own JSON object under
    // the "request" name.
    PhysicalCardWaitListInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.request)
  }
}
