/*
 * Reads the wait-list mutation's response into OrderPhysicalCardWaitListMutation.Data and writes
 * it back. The response is a single required boolean under "orderPhysicalCardWaitList". There is
 * no nested object, so BooleanAdapter reads the value directly and no obj wrapper is used.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OrderPhysicalCardWaitListMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderPhysicalCardWaitListMutation_ResponseAdapter {

  object Data : Adapter<OrderPhysicalCardWaitListMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "orderPhysicalCardWaitList"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPhysicalCardWaitListMutation.Data {
      // Null until the key is read; if the response lacks it, the !! in the return throws a
      // NullPointerException.
      var orderPhysicalCardWaitList: Boolean? = null

      while (true) {
        // Index 0 is the only match in RESPONSE_NAMES, so any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderPhysicalCardWaitList = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OrderPhysicalCardWaitListMutation.Data(
        orderPhysicalCardWaitList = orderPhysicalCardWaitList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderPhysicalCardWaitListMutation.Data) {
      writer.name("orderPhysicalCardWaitList")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.orderPhysicalCardWaitList)

    }
  }
}
