package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.MyCurveCreditQuery
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object MyCurveCreditQuery_VariablesAdapter : Adapter<MyCurveCreditQuery> {
  /**
   * Variables are only ever written, never read back, so decoding them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery) {
    // Both variables are written every time; neither value is nullable here, so there is no null
    // branch.
    writer.name("accountID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("overdueEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.overdueEnabled)
  }
}
