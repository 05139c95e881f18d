/*
 * Writes the single variable of GetPendingRewardsQuery, accountID, as a JSON string. The adapter
 * only writes.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.rewards.GetPendingRewardsQuery

object GetPendingRewardsQuery_VariablesAdapter : Adapter<GetPendingRewardsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPendingRewardsQuery {
    // Calling fromJson always throws an IllegalStateException through error(), because these
    // variables are written but never read.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      GetPendingRewardsQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
