/*
 * Serializes the mutation's variables into JSON for the request. Only writing is supported: toJson
 * emits all six variables by name from the mutation object, and fromJson refuses to run.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.directCredit.SetDirectCreditAutomaticPaymentConfigMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.AmountInput_InputAdapter

public object SetDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter :
    Adapter<SetDirectCreditAutomaticPaymentConfigMutation> {
  /**
   * Variables only travel outward with a request, so reading them back is rejected with an
   * IllegalStateException for every input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetDirectCreditAutomaticPaymentConfigMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name and value pairs without opening an object, so the caller must already have begun
   * the enclosing JSON object and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetDirectCreditAutomaticPaymentConfigMutation
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("paymentAmountOptionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentAmountOptionID)
    writer.name("paymentAmount")
    // paymentAmount is an input object, so obj() wraps the AmountInput adapter to emit its own
    // nested JSON object.
    AmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentAmount)
    writer.name("paymentDateOptionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentDateOptionID)
    writer.name("paymentDay")
    // paymentDay is the only numeric variable and is written as a JSON number through IntAdapter.
    IntAdapter.toJson(writer, customScalarAdapters, value.paymentDay)
    writer.name("fundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
