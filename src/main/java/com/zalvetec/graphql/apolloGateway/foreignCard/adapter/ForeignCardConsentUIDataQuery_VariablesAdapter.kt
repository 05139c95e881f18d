/*
 * Writes the query's one variable, accountID, as a JSON string through toJson. Reading variables
 * back is not supported: fromJson always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.foreignCard.adapter

import com.zalvetec.graphql.apolloGateway.foreignCard.ForeignCardConsentUIDataQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object ForeignCardConsentUIDataQuery_VariablesAdapter : Adapter<ForeignCardConsentUIDataQuery> {
  /**
   * Variables are only sent, never parsed, so any call here fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForeignCardConsentUIDataQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForeignCardConsentUIDataQuery,
  ) {
        // Only the field name and value are written here; this method opens and closes no JSON
        // object.
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
