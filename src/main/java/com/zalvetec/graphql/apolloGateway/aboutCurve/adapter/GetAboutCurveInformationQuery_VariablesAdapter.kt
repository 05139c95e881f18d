/*
 * Writes the query's single variable, accountID, as a JSON name and value. Reading variables back
 * is not supported, and fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.aboutCurve.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.aboutCurve.GetAboutCurveInformationQuery

object GetAboutCurveInformationQuery_VariablesAdapter : Adapter<GetAboutCurveInformationQuery>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAboutCurveInformationQuery {
    // Throws on every call, whatever the reader holds, because this adapter only ever serializes
    // outgoing variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAboutCurveInformationQuery
  ) {
    writer.name("accountID")
    // Uses the non-null StringAdapter, matching the String! type that the query text declares for
    // $accountID.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
