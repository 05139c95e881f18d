package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductTierQuery
import api.Adapter
import api.CustomScalarAdapters
import api.NullableStringAdapter
import api.Optional
import api.present
import json.JsonReader
import json.JsonWriter

object GetCurrentProductTierQuery_VariablesAdapter : Adapter<GetCurrentProductTierQuery> {
  /**
   * Variables are only ever written, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductTierQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductTierQuery) {
    // An absent accountID is left out entirely. Present(null) still writes an explicit null.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
