package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.OrderCurveCard_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object OrderCardMutation_VariablesAdapter : b_2<OrderCardMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): OrderCardMutation {
    // Variables are only written out; reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: OrderCardMutation) {
    // The single variable, "order", goes through the input adapter.
    writer.y0("order")
    d_2.c(OrderCurveCard_InputAdapter).toJson(writer, customScalarAdapters, value.order)
  }
}
