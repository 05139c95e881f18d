package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.InactiveFlexHomeTermsAndConditionsQuery
import api.BuiltInAdapters
import api.ScalarAdapterRegistry
import api.JsonAdapter2
import json.JsonReader2
import json.JsonOutputWriter

/**
 * fromJson always throws. This adapter only writes the query's variables.
 */
object InactiveFlexHomeTermsAndConditionsQuery_VariablesAdapter : JsonAdapter2<InactiveFlexHomeTermsAndConditionsQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): InactiveFlexHomeTermsAndConditionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: InactiveFlexHomeTermsAndConditionsQuery) {
    // Only accountID is written. Unlike the loan query, there is no loanID variable.
    writer.writeName("accountID")
    BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
