/*
 * Serializes the variables of UpgradeProductsQuery into a JSON object, and supports writing only,
 * since fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpgradeProductsQuery_VariablesAdapter : Adapter<UpgradeProductsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpgradeProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpgradeProductsQuery,
  ) {
    // Only write the optional account ID when it is present
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // present() unwraps the Optional.Present before writing, so a present null becomes a JSON
      // null, while an absent accountID leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.accountID)
    }
    // minimumTier is always written, as a plain Int with no null or absent case.
    writer.name("minimumTier")
    IntAdapter.toJson(writer, customScalarAdapters, value.minimumTier)
  }
}
