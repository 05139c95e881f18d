/*
 * Writes the query's single optional variable into a JSON object the caller has already opened;
 * reading variables back is refused.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductTierQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetCurrentProductTierQuery_VariablesAdapter : Adapter<GetCurrentProductTierQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductTierQuery {
    // Variables only travel outward, so any attempt to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductTierQuery) {
    // An absent accountID is left out entirely, while Present(null) still writes the key with a
    // JSON null.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
