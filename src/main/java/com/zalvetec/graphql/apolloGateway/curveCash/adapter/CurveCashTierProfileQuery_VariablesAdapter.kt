/*
 * Writes the query's only variable, accountID, as a string field; reading variables back from JSON
 * is not supported.
 */
package com.zalvetec.graphql.apolloGateway.curveCash.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.curveCash.CurveCashTierProfileQuery

object CurveCashTierProfileQuery_VariablesAdapter : Adapter<CurveCashTierProfileQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurveCashTierProfileQuery {
    // Always throws, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurveCashTierProfileQuery,
  ) {
    // Only the name and value are written, with no braces, so the caller must already have opened
    // the JSON object.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
