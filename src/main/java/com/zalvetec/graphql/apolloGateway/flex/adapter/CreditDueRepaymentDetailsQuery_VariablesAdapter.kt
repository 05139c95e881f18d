/*
 * Serializes the two variables of CreditDueRepaymentDetailsQuery as JSON fields, first the string
 * accountID and then the input object. fromJson throws on every call, because this adapter only
 * writes.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditDueRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ChargeBreakdownInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * Writes the variables of [CreditDueRepaymentDetailsQuery]; variables are never read back.
 */
object CreditDueRepaymentDetailsQuery_VariablesAdapter : Adapter<CreditDueRepaymentDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery) {
    // The key, including its letter case, must match the variable name declared by the query.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("input")
    // obj() opens and closes a JSON object around the fields written by
    // ChargeBreakdownInput_InputAdapter. With no nullable() wrapper, input is written as an object
    // and never as null.
    ChargeBreakdownInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
