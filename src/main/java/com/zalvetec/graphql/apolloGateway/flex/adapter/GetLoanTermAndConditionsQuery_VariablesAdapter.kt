/*
 * Writes the variables of GetLoanTermAndConditionsQuery as JSON, accountID then loanID, each as a
 * string. Reading variables back is rejected.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetLoanTermAndConditionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetLoanTermAndConditionsQuery_VariablesAdapter : Adapter<GetLoanTermAndConditionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanTermAndConditionsQuery {
    // Every call fails with IllegalStateException, because this adapter has no decoding path.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanTermAndConditionsQuery) {
    // Only names and values are written here, and the caller opens the enclosing object.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("loanID")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanID)
  }
}
