/*
 * Writes the variables of TopLoyaltyMerchantsQuery as a JSON object holding one size field, and
 * refuses to read variables back.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.TopLoyaltyMerchantsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TopLoyaltyMerchantsQuery_VariablesAdapter : Adapter<TopLoyaltyMerchantsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLoyaltyMerchantsQuery {
    // Parsing variables is not supported, so any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopLoyaltyMerchantsQuery) {
    // size is the only variable written, and it goes out as an integer.
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
