/*
 * Converts the JSON of a physical card cost response to and from RequestPhysicalCardCostQuery's
 * types. Data reads the required getCost object through GetCost, using obj() to consume the
 * braces, and GetCost reads three required fields. A missing field leaves its local null, and the
 * !! at construction then throws NullPointerException. toJson writes the same two levels back in a
 * fixed field order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardCostQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RequestPhysicalCardCostQuery_ResponseAdapter {
  public object Data : Adapter<RequestPhysicalCardCostQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardCostQuery.Data {
      var getCost: RequestPhysicalCardCostQuery.GetCost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCost = GetCost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestPhysicalCardCostQuery.Data(
        getCost = getCost!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestPhysicalCardCostQuery.Data,
    ) {
      writer.name("getCost")
      GetCost.obj().toJson(writer, customScalarAdapters, value.getCost)
    }
  }

  public object GetCost : Adapter<RequestPhysicalCardCostQuery.GetCost> {
    /**
     * This list is ordered currency, exponent, minorUnits, unlike the amount adapters of the
     * referral payout query. Here index 0 is currency and index 2 is minorUnits, and the when
     * branches follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currency", "exponent", "minorUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardCostQuery.GetCost {
      var currency: String? = null
      var exponent: Int? = null
      var minorUnits: Int? = null
      // For example, input ordered minorUnits, currency, exponent makes selectName return 2, 0, 1,
      // and each local is filled regardless of input order. A repeated name overwrites the earlier
      // value, and any other result stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestPhysicalCardCostQuery.GetCost(
        currency = currency!!,
        exponent = exponent!!,
        minorUnits = minorUnits!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestPhysicalCardCostQuery.GetCost,
    ) {
      // Fields are written in RESPONSE_NAMES order, so output read back by fromJson maps through
      // the same indices.
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }
}
