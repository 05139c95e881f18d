/*
 * Serializes the two variables of the statement document URL query. fromJson throws
 * unconditionally, so these variables can be written but never read back.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexStatementDocumentUrlQuery

internal object GetFlexStatementDocumentUrlQuery_VariablesAdapter : Adapter<GetFlexStatementDocumentUrlQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFlexStatementDocumentUrlQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFlexStatementDocumentUrlQuery
  ) {
    // Writes accountID and then statementID, each as a name followed by a StringAdapter value. It
    // opens no object of its own, so these pairs land in whatever object the writer already has
    // open.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("statementID")
    StringAdapter.toJson(writer, customScalarAdapters, value.statementID)
  }
}
