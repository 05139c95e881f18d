/*
 * Writes the query's variables as JSON, which here means just accountID as a string. fromJson
 * always throws IllegalStateException, so this adapter works only for serialization.
 */
package com.zalvetec.graphql.apolloGateway.declineInfo.adapter

import com.zalvetec.graphql.apolloGateway.declineInfo.InsufficientFundsInfoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsufficientFundsInfoQuery_VariablesAdapter : Adapter<InsufficientFundsInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsufficientFundsInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsufficientFundsInfoQuery,
  ) {
    // Only the name and value are written here. The enclosing object is not opened or closed in
    // this method.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
