/*
 * Writes the variables of GetIBLUserRequiredActionsQuery as one "accountID" string field. fromJson
 * always throws IllegalStateException because this adapter only supports writing.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery
 */
object GetIBLUserRequiredActionsQuery_VariablesAdapter : Adapter<GetIBLUserRequiredActionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIBLUserRequiredActionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIBLUserRequiredActionsQuery) {
    writer.name("accountID")
    // StringAdapter takes a non-null String, so accountID is always written as a JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
