/*
 * Writes the optional accountID variable of CreditGetIblCreditAccountIdQuery into an object the
 * caller has already begun, since it calls neither beginObject nor endObject; reading is rejected.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetIblCreditAccountIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CreditGetIblCreditAccountIdQuery_VariablesAdapter : Adapter<CreditGetIblCreditAccountIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditGetIblCreditAccountIdQuery {
    // Always throws, because this query type is only written as request input and never parsed as
    // output.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditGetIblCreditAccountIdQuery,
  ) {
    // An Absent value omits "accountID" entirely, whereas Present(null) emits an explicit null
    // through the present() wrapper.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountID)
    }
  }
}
