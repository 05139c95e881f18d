package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object RequestPhysicalCardMutation_ResponseAdapter {
  public object RequestPhysicalCard : b_2<RequestPhysicalCardMutation.RequestPhysicalCard> {
    public val RESPONSE_NAMES: List<String> = listOf("estimatedDelivery")

    override fun fromJson(reader: f_2,
        customScalarAdapters: y): RequestPhysicalCardMutation.RequestPhysicalCard {
      var estimatedDelivery: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // estimatedDelivery is kept as text through the same adapter as other String fields and
          // is not parsed here.
          0 -> estimatedDelivery = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field is required, and a response without estimatedDelivery throws here.
      return RequestPhysicalCardMutation.RequestPhysicalCard(
        estimatedDelivery = estimatedDelivery!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: RequestPhysicalCardMutation.RequestPhysicalCard,
    ) {
      writer.y0("estimatedDelivery")
      d_2.a.toJson(writer, customScalarAdapters, value.estimatedDelivery)
    }
  }

  public object Data : b_2<RequestPhysicalCardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestPhysicalCard")

    override fun fromJson(reader: f_2, customScalarAdapters: y): RequestPhysicalCardMutation.Data {
      var requestPhysicalCard: RequestPhysicalCardMutation.RequestPhysicalCard? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> requestPhysicalCard = d_2.d(RequestPhysicalCard).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing requestPhysicalCard object fails the whole Data read.
      return RequestPhysicalCardMutation.Data(
        requestPhysicalCard = requestPhysicalCard!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: RequestPhysicalCardMutation.Data,
    ) {
      writer.y0("requestPhysicalCard")
      // The nested object is written under its key using its own adapter, so the nested field
      // rules apply on output too.
      d_2.d(RequestPhysicalCard).toJson(writer, customScalarAdapters,
          value.requestPhysicalCard)
    }
  }
}
