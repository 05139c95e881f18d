/*
 * Writes the single accountID variable of CreditNextRepaymentDetailsQuery as a name/value pair
 * into a JSON object that the caller has already opened. fromJson always throws
 * IllegalStateException, because this adapter is used only to write variables.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.flex.CreditNextRepaymentDetailsQuery


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveRedundantQualifierName")
public object CreditNextRepaymentDetailsQuery_VariablesAdapter :
    Adapter<CreditNextRepaymentDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditNextRepaymentDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditNextRepaymentDetailsQuery
  ) {
    writer.name("accountID")
    // StringAdapter has no null handling, so accountID is written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
