package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetLoanTermAndConditionsQuery
import api.BuiltInAdapters
import api.ScalarAdapterRegistry
import api.JsonAdapter2
import json.JsonReader2
import json.JsonOutputWriter

/**
 * Variables are only ever written. fromJson always throws.
 */
object GetLoanTermAndConditionsQuery_VariablesAdapter : JsonAdapter2<GetLoanTermAndConditionsQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): GetLoanTermAndConditionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: GetLoanTermAndConditionsQuery) {
    // accountID and loanID are both written unconditionally, in this order.
    writer.writeName("accountID")
    BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.writeName("loanID")
    BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.loanID)
  }
}
