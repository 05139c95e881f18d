package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditDueRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ChargeBreakdownInput_InputAdapter

import apolloapi.Adapters
import apolloapi.CustomScalarAdapters
import apolloapi.JsonAdapter

import apollojson.JsonReader
import apollojson.JsonWriter

/**
 * Writes the variables of [CreditDueRepaymentDetailsQuery]; variables are never read back.
 */
object CreditDueRepaymentDetailsQuery_VariablesAdapter : JsonAdapter<CreditDueRepaymentDetailsQuery> {
  /**
   * Variables are only ever written into a request, never parsed, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery) {
    // The key is "accountID" with upper-case ID, unlike the "accountId" key written for the status
    // query.
    writer.name("accountID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    // input is written as a nested object with no nullable wrapper, so a value is always sent.
    writer.name("input")
    Adapters.obj(ChargeBreakdownInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
