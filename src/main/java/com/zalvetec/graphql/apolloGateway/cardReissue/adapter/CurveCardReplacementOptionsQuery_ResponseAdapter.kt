/*
 * Converts the JSON response of CurveCardReplacementOptionsQuery into its Data and Customer
 * classes and back again. Data reads the "customer" key and passes that nested object to Customer
 * through obj() and nullable(), so a JSON null customer becomes a null field. Both readers loop on
 * selectName against their RESPONSE_NAMES, so keys may arrive in any order. Both writers emit only
 * name/value pairs and leave opening and closing the enclosing object to the caller.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.CurveCardReplacementOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CurveCardReplacementOptionsQuery_ResponseAdapter {
  /**
   * @see [CurveCardReplacementOptionsQuery.Data]
   */
  public object Data : Adapter<CurveCardReplacementOptionsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches below rely on that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurveCardReplacementOptionsQuery.Data {
      var _customer: CurveCardReplacementOptionsQuery.Customer? = null

      // Each pass consumes one recognised key; any result outside the listed indices ends the
      // loop, and the object is built from whatever was set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurveCardReplacementOptionsQuery.Data(
        customer = _customer,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurveCardReplacementOptionsQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * @see [CurveCardReplacementOptionsQuery.Customer]
   */
  public object Customer : Adapter<CurveCardReplacementOptionsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("curveCardReplacementOptions",
        "canReplaceCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurveCardReplacementOptionsQuery.Customer {
      var _curveCardReplacementOptions: List<String>? = null
      var _canReplaceCard: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCardReplacementOptions =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _canReplaceCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls make both keys mandatory, so if either never appeared this throws
      // NullPointerException. Example: {"canReplaceCard": true, "curveCardReplacementOptions":
      // ["a"]} matches index 1 and then 0, and builds Customer(["a"], true).
      return CurveCardReplacementOptionsQuery.Customer(
        curveCardReplacementOptions = _curveCardReplacementOptions!!,
        canReplaceCard = _canReplaceCard!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurveCardReplacementOptionsQuery.Customer,
    ) {
      writer.name("curveCardReplacementOptions")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.curveCardReplacementOptions)

      writer.name("canReplaceCard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReplaceCard)
    }
  }
}
