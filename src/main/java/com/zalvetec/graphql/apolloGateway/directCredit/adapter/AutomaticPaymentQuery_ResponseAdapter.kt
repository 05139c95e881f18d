/*
 * Converts the JSON response of AutomaticPaymentQuery to and from its Kotlin model in three nested
 * levels. Data reads the optional directCredit object, DirectCredit reads the required
 * automaticPayment object, and AutomaticPayment reads __typename and then hands the same JSON
 * object to the fragment adapter. Each fromJson loops on selectName until it reports a result
 * other than 0, keeps what it read in a local variable, and only then builds the model. Each
 * toJson writes the same names in the same order and leaves opening and closing the object to the
 * caller's obj() wrapper.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.directCredit.AutomaticPaymentQuery



public object AutomaticPaymentQuery_ResponseAdapter {
  public object Data : Adapter<AutomaticPaymentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("directCredit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticPaymentQuery.Data {
      var _directCredit: AutomaticPaymentQuery.DirectCredit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the value as a JSON object, and nullable() lets a JSON null through as a
          // null directCredit. This differs from the required fields below.
          0 -> _directCredit = DirectCredit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutomaticPaymentQuery.Data(
          directCredit = _directCredit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutomaticPaymentQuery.Data) {
      writer.name("directCredit")
      DirectCredit.obj().nullable().toJson(writer, customScalarAdapters, value.directCredit)
    }
  }

  public object DirectCredit : Adapter<AutomaticPaymentQuery.DirectCredit> {
    val RESPONSE_NAMES: List<String> = listOf("automaticPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticPaymentQuery.DirectCredit {
      var _automaticPayment: AutomaticPaymentQuery.AutomaticPayment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, and the rewind inside AutomaticPayment.fromJson
          // relies on that buffering.
          0 -> _automaticPayment = AutomaticPayment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response carried no automaticPayment key, _automaticPayment is still null here and
      // the !! throws a NullPointerException.
      return AutomaticPaymentQuery.DirectCredit(
          automaticPayment = _automaticPayment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutomaticPaymentQuery.DirectCredit) {
      writer.name("automaticPayment")
      AutomaticPayment.obj(true).toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object AutomaticPayment : Adapter<AutomaticPaymentQuery.AutomaticPayment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticPaymentQuery.AutomaticPayment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the first field of this object,
      // and its result is stored next to __typename.
      val automaticPayment = com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.fromJson(reader, customScalarAdapters)

      return AutomaticPaymentQuery.AutomaticPayment(
        __typename = __typename!!,
        automaticPayment = automaticPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutomaticPaymentQuery.AutomaticPayment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, so the fragment adapter's fields go into the
      // same object right after __typename.
      com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }
}
