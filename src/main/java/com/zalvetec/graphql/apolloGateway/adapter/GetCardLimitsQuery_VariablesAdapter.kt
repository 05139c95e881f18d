/*
 * Writes the GetCardLimitsQuery variables as JSON: toJson emits a single accountID entry through
 * StringAdapter. Reading variables back is not supported, and fromJson always throws
 * IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetCardLimitsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCardLimitsQuery_VariablesAdapter : Adapter<GetCardLimitsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCardLimitsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCardLimitsQuery
  ) {
    // Writes only the name and value; no beginObject or endObject is called in this method.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
