/*
 * Converts the JSON of a product-limit fragment into ProductLimit values and back. The outer
 * ProductLimit adapter reads the scalar fields itself. It hands the "fee" and "limit" objects to
 * the nested Fee and Limit adapters, each wrapped by obj() so that opening and closing the object
 * happens outside them. Reading requires every listed field, while writing emits the fields in a
 * fixed order.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ProductLimitImpl_ResponseAdapter {
  object Fee : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Fee> {
    /**
     * Each index in this list is a branch number in fromJson, so reordering or inserting a name
     * must be matched in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "minorUnits", "exponent")

    /**
     * Fills the three fields in whatever order the JSON gives them. For example, for
     * {"exponent":2,"currency":"EUR","minorUnits":1250}, selectName yields 2, 0 and 1, and then a
     * result outside 0..2 ends the loop. The reader must already be inside the object; the obj()
     * wrapper in the parent opens it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Fee {
      var currency: String? = null
      var minorUnits: Int? = null
      var exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared is still null here, so its !! throws NullPointerException. A
      // repeated name simply keeps the last value read.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Fee(
        currency = currency!!,
        minorUnits = minorUnits!!,
        exponent = exponent!!
      )
    }

    /**
     * Writes only the name/value pairs, not the enclosing braces, which come from the obj()
     * wrapper. The output order is fixed regardless of the order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Fee) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Same field list and logic as Fee, but it builds the separate Limit type, so a change to one
   * adapter does not carry over to the other.
   */
  object Limit : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Limit> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "minorUnits", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Limit {
      var currency: String? = null
      var minorUnits: Int? = null
      var exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Limit(
        currency = currency!!,
        minorUnits = minorUnits!!,
        exponent = exponent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Limit) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  object ProductLimit : Adapter<com.zalvetec.graphql.apolloGateway.fragment.ProductLimit> {
    /**
     * Positions here match the branches 0..5 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "charge", "period", "fee", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.fragment.ProductLimit {
      var id: String? = null
      var type: String? = null
      var charge: Double? = null
      var period: Int? = null
      var fee: com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Fee? = null
      var limit: com.zalvetec.graphql.apolloGateway.fragment.ProductLimit.Limit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> charge = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> period = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the wrapper call beginObject and endObject around Fee.fromJson, which
          // itself only walks the object's members.
          4 -> fee = Fee.obj().fromJson(reader, customScalarAdapters)
          5 -> limit = Limit.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. For example, a response without "limit" is read to the end of
      // its object and then fails here with NullPointerException.
      return com.zalvetec.graphql.apolloGateway.fragment.ProductLimit(
        id = id!!,
        type = type!!,
        charge = charge!!,
        period = period!!,
        fee = fee!!,
        limit = limit!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.fragment.ProductLimit) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("charge")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.charge)
      writer.name("period")
      IntAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("fee")
      // The nested objects use the same obj() wrappers as in fromJson, so the written shape
      // matches what the reader expects.
      Fee.obj().toJson(writer, customScalarAdapters, value.fee)
      writer.name("limit")
      Limit.obj().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
