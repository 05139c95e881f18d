package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OrderPhysicalCardWaitListMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object OrderPhysicalCardWaitListMutation_ResponseAdapter {

  object Data : b_2<OrderPhysicalCardWaitListMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "orderPhysicalCardWaitList"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OrderPhysicalCardWaitListMutation.Data {
      var orderPhysicalCardWaitList: Boolean? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Case 0 is the position of "orderPhysicalCardWaitList" in RESPONSE_NAMES.
          0 -> orderPhysicalCardWaitList = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The flag is required: if it never arrived or was null, the !! throws a
      // NullPointerException.
      return OrderPhysicalCardWaitListMutation.Data(
        orderPhysicalCardWaitList = orderPhysicalCardWaitList!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OrderPhysicalCardWaitListMutation.Data) {
      writer.y0("orderPhysicalCardWaitList")
      d_2.f.toJson(writer, customScalarAdapters, value.orderPhysicalCardWaitList)

    }
  }
}
