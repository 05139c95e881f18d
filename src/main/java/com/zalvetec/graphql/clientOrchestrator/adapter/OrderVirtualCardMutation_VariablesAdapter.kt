/*
 * Serializes the variables of the virtual-card order mutation into request JSON. toJson writes one
 * "order" field whose value goes through the OrderCurveCard input adapter, while parsing variables
 * back from JSON always throws.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.OrderVirtualCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.OrderCurveCard_InputAdapter

public object OrderVirtualCardMutation_VariablesAdapter : Adapter<OrderVirtualCardMutation> {
  /**
   * Variables are only ever sent, never received, so parsing them is refused with an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderVirtualCardMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderVirtualCardMutation
  ) {
    writer.name("order")
    // obj() makes the order value appear as a nested JSON object under the "order" name.
    OrderCurveCard_InputAdapter.obj().toJson(writer, customScalarAdapters, value.order)
  }
}
