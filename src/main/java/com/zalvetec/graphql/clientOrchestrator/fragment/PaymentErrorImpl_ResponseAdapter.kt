/*
 * Reads and writes PaymentError fragments and their nested Value object as GraphQL JSON. The
 * PaymentError adapter fills code and date with StringAdapter and hands "value" to the Value
 * adapter. That adapter is wrapped by obj() to enter and leave the nested JSON object, and by
 * nullable() so that a JSON null becomes a null Value. Both adapters match fields by their
 * RESPONSE_NAMES index and write fields in that same order, without opening their own outer
 * object.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentErrorImpl_ResponseAdapter {
  object PaymentError : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError> {
    val RESPONSE_NAMES: List<String> = listOf("code", "date", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError {
      var _code: String? = null
      var _date: String? = null
      var _value: com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError.Value? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null here, and an absent "value" field also leaves the slot null, so
          // unlike code and date this field never makes construction fail.
          2 -> _value =
              PaymentErrorImpl_ResponseAdapter.Value.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // code and date are required; if either is missing, !! throws NullPointerException.
      return com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError(_code!!, _date!!, _value)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("value")
      // Writes a JSON null when value.value is null, or else a nested object holding amount,
      // currency and exponent.
      PaymentErrorImpl_ResponseAdapter.Value.obj().nullable().toJson(writer,
          customScalarAdapters, value.value)
    }
  }

  object Value : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError.Value> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError.Value {
      var _amount: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read with the non-null IntAdapter, so a JSON null fails here, while exponent
          // accepts null.
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"currency":"EUR","amount":1250} gives Value(1250, "EUR", null), because a
      // missing exponent stays null; a missing amount or currency throws at !!.
      return com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError.Value(_amount!!, _currency!!,
          _exponent)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.PaymentError.Value
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
