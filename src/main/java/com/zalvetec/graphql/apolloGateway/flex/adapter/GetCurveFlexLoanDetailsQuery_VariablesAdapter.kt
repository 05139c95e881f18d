/*
 * Writes the query's two string variables, accountID and loanID, as JSON, and refuses any attempt
 * to read variables back from JSON.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCurveFlexLoanDetailsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object GetCurveFlexLoanDetailsQuery_VariablesAdapter : Adapter<GetCurveFlexLoanDetailsQuery>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCurveFlexLoanDetailsQuery {
    // This adapter only writes variables, so every call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      GetCurveFlexLoanDetailsQuery) {
    // Only names and values are written here; the caller of toJson opens and closes the
    // surrounding JSON object. accountID is always written before loanID.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("loanID")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanID)
  }
}
