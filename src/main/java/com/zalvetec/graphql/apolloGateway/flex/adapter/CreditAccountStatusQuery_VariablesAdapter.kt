/*
 * Serializes the single accountId variable of CreditAccountStatusQuery as a JSON string field.
 * Reading is not supported.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditAccountStatusQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


/**
 * Writes the variables of [CreditAccountStatusQuery]; variables are never read back.
 */
object CreditAccountStatusQuery_VariablesAdapter : Adapter<CreditAccountStatusQuery> {
  /**
   * Throws IllegalStateException on every call, since this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery) {
    // The key must match the variable name the query declares. StringAdapter writes the value as a
    // non-null JSON string.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
