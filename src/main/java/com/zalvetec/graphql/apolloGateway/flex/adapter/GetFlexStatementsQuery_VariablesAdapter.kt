/*
 * Writes the single accountID variable of the statements query as a JSON name and string value.
 * Reading variables is not supported, since fromJson throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexStatementsQuery

internal object GetFlexStatementsQuery_VariablesAdapter : Adapter<GetFlexStatementsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexStatementsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFlexStatementsQuery
  ) {
    writer.name("accountID")
    // The value must follow its name, because JsonWriter pairs each name with the next value
    // written.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
