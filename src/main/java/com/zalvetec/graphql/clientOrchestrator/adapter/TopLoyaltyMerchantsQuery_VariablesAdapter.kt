package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.TopLoyaltyMerchantsQuery

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters

import va.JsonReader
import va.JsonWriter

object TopLoyaltyMerchantsQuery_VariablesAdapter : Adapter<TopLoyaltyMerchantsQuery> {
  /**
   * These variables are only ever serialized. Reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLoyaltyMerchantsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopLoyaltyMerchantsQuery) {
    // size is the only variable written.
    writer.y0("size")
    Adapters.b.toJson(writer, customScalarAdapters, value.size)
  }
}
