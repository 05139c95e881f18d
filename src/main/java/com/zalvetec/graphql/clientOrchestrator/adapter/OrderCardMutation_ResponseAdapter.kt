package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object OrderCardMutation_ResponseAdapter {

  object Data : b_2<OrderCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "orderCard"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OrderCardMutation.Data {
      var orderCard: OrderCardMutation.OrderCard? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Case 0 is the index of "orderCard" in RESPONSE_NAMES.
          0 -> orderCard = d_2.c(OrderCard).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // orderCard is required; if it was never read, the !! throws a NullPointerException.
      return OrderCardMutation.Data(
        orderCard = orderCard!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OrderCardMutation.Data) {
      writer.y0("orderCard")
      d_2.c(OrderCard).toJson(writer, customScalarAdapters, value.orderCard)

    }
  }

  object OrderCard : b_2<OrderCardMutation.OrderCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "ordered"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OrderCardMutation.OrderCard {
      var ordered: Boolean? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> ordered = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ordered must arrive as a value; an absent or null flag throws through the !!.
      return OrderCardMutation.OrderCard(
        ordered = ordered!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OrderCardMutation.OrderCard) {
      writer.y0("ordered")
      // Writes only "ordered", the one name fromJson accepts.
      d_2.f.toJson(writer, customScalarAdapters, value.ordered)

    }
  }
}
