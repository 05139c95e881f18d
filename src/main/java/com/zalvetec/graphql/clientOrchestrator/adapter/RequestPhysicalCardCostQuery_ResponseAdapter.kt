package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardCostQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object RequestPhysicalCardCostQuery_ResponseAdapter {
  public object Data : b_2<RequestPhysicalCardCostQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getCost")

    override fun fromJson(reader: f_2, customScalarAdapters: y): RequestPhysicalCardCostQuery.Data {
      var getCost: RequestPhysicalCardCostQuery.GetCost? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // getCost is required, and the read fails if it is missing.
          0 -> getCost = d_2.d(GetCost).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestPhysicalCardCostQuery.Data(
        getCost = getCost!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: RequestPhysicalCardCostQuery.Data,
    ) {
      writer.y0("getCost")
      d_2.d(GetCost).toJson(writer, customScalarAdapters, value.getCost)
    }
  }

  public object GetCost : b_2<RequestPhysicalCardCostQuery.GetCost> {
    /**
     * The order here differs from the payout amounts: 0 is currency, 1 exponent, 2 minorUnits.
     * Copying branches from those adapters would swap fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currency", "exponent", "minorUnits")

    override fun fromJson(reader: f_2, customScalarAdapters: y): RequestPhysicalCardCostQuery.GetCost {
      var currency: String? = null
      var exponent: Int? = null
      var minorUnits: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> exponent = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three are required. Any absent one throws NullPointerException.
      return RequestPhysicalCardCostQuery.GetCost(
        currency = currency!!,
        exponent = exponent!!,
        minorUnits = minorUnits!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: RequestPhysicalCardCostQuery.GetCost,
    ) {
      // Fields are written in this adapter's RESPONSE_NAMES order.
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }
}
