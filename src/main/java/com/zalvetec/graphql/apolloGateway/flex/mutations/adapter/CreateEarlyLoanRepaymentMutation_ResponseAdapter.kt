/*
 * Converts the JSON response of CreateEarlyLoanRepaymentMutation to and from its Kotlin model in
 * two levels. Data handles the top-level object and passes the createEarlyLoanRepayment field to
 * CreateEarlyLoanRepayment, wrapped with obj(true) so the nested object is buffered and can be
 * re-read. CreateEarlyLoanRepayment first reads __typename, then rewinds and lets the
 * FlexChargeDetails fragment adapter read the same object. The fragment's fields therefore sit
 * beside __typename rather than under a key of their own. Writing follows the same shape:
 * __typename and the fragment's fields go into one object.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyLoanRepaymentMutation

object CreateEarlyLoanRepaymentMutation_ResponseAdapter {
  object Data : Adapter<CreateEarlyLoanRepaymentMutation.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so the order must stay in step with them.
     */
    val RESPONSE_NAMES: List<String> = listOf("createEarlyLoanRepayment")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEarlyLoanRepaymentMutation.Data,
    ) {
      writer.name("createEarlyLoanRepayment")
      CreateEarlyLoanRepayment.obj(true).toJson(writer, customScalarAdapters,
          value.createEarlyLoanRepayment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEarlyLoanRepaymentMutation.Data {
      var _createEarlyLoanRepayment: CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment? =
          null
      loop@while (true) {
        // Any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createEarlyLoanRepayment =
              CreateEarlyLoanRepayment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // !! throws NullPointerException when the response had no createEarlyLoanRepayment field.
      return CreateEarlyLoanRepaymentMutation.Data(
        createEarlyLoanRepayment = _createEarlyLoanRepayment!!
      )
    }
  }

  object CreateEarlyLoanRepayment : Adapter<CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields with no name of its own, so they land in the same
      // object as __typename.
      FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.toJson(writer, customScalarAdapters,
          value.flexChargeDetails)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment {
      var _flexChargeDetails: FlexChargeDetails? = null
      var _typename_: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // This needs a reader that can rewind, which the obj(true) wrapping in Data supplies; with
      // an unbuffered reader the fragment would start after the fields already consumed.
      _flexChargeDetails = FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.fromJson(reader,
          customScalarAdapters)
      return CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment(
        __typename = _typename_!!,
        flexChargeDetails = _flexChargeDetails
      )
    }
  }
}
