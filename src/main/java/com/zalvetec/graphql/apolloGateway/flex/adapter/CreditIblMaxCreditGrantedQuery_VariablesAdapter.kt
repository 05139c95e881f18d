/*
 * Writes the single accountID variable of CreditIblMaxCreditGrantedQuery as a name/value pair. The
 * caller must already have opened the JSON object, because toJson writes no braces. Reading
 * variables back is not supported: fromJson always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.flex.CreditIblMaxCreditGrantedQuery


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveRedundantQualifierName")
public object CreditIblMaxCreditGrantedQuery_VariablesAdapter :
    Adapter<CreditIblMaxCreditGrantedQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditIblMaxCreditGrantedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditIblMaxCreditGrantedQuery
  ) {
    writer.name("accountID")
    // StringAdapter has no null handling, so accountID is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
