/*
 * Writes the loan repayment day query's variables and emits accountID only when the caller set it.
 * fromJson throws IllegalStateException on every call, so variables are never read back.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetLoanRepaymentDayQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetLoanRepaymentDayQuery_VariablesAdapter : Adapter<GetLoanRepaymentDayQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanRepaymentDayQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanRepaymentDayQuery) {
    // Optional.Absent leaves the key out entirely, whereas Present(null) still writes accountID
    // with a JSON null, so an unset value and an explicit null stay distinct.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // present() unwraps the Present wrapper and passes the String? inside on to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID as Optional.Present<String?>)
    }
  }
}
