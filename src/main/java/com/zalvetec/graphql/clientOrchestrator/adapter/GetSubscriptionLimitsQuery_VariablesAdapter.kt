/*
 * Writes the query's variables as JSON. The single variable, input, goes under the key "input" and
 * is written by the SubscriptionLimitType enum adapter; reading the variables back is not
 * supported.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetSubscriptionLimitsQuery
import com.zalvetec.graphql.clientOrchestrator.type.adapter.SubscriptionLimitType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object GetSubscriptionLimitsQuery_VariablesAdapter : Adapter<GetSubscriptionLimitsQuery> {
  /**
   * Any call throws IllegalStateException; this adapter never builds a query from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionLimitsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSubscriptionLimitsQuery) {
    writer.name("input")
    SubscriptionLimitType_ResponseAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
