/*
 * Reads the order-card mutation's response into OrderCardMutation.Data and writes it back. The
 * response is an object under "orderCard" that holds one boolean, "ordered". Data passes the
 * nested object to OrderCard through obj(), which opens and closes the JSON object around
 * OrderCard's field. Both fields are required, so a missing one makes the !! in fromJson throw.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrderCardMutation_ResponseAdapter {

  object Data : Adapter<OrderCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "orderCard"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCardMutation.Data {
      // Null until the "orderCard" key is read; without it the !! in the return throws a
      // NullPointerException.
      var orderCard: OrderCardMutation.OrderCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough because OrderCard reads its single field in
          // one pass.
          0 -> orderCard = OrderCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OrderCardMutation.Data(
        orderCard = orderCard!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCardMutation.Data) {
      writer.name("orderCard")
      OrderCard.obj().toJson(writer, customScalarAdapters, value.orderCard)

    }
  }

  object OrderCard : Adapter<OrderCardMutation.OrderCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "ordered"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCardMutation.OrderCard {
      // "ordered" stays null if the key is absent, and the !! below then throws.
      var ordered: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ordered = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OrderCardMutation.OrderCard(
        ordered = ordered!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderCardMutation.OrderCard) {
      writer.name("ordered")
      // Writes the boolean inside the object that obj() opened in Data.toJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ordered)

    }
  }
}
