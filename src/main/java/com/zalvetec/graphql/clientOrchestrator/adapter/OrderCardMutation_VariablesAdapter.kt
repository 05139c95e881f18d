/*
 * Writes the order-card mutation's variables: toJson emits one "order" entry, encoding value.order
 * with OrderCurveCard_InputAdapter through obj(). Reading is not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.OrderCurveCard_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrderCardMutation_VariablesAdapter : Adapter<OrderCardMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCardMutation {
    // fromJson always throws IllegalStateException, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCardMutation) {
    // Only a name and its value are written, so the caller must already have opened the enclosing
    // object.
    writer.name("order")
    OrderCurveCard_InputAdapter.obj().toJson(writer, customScalarAdapters, value.order)
  }
}
