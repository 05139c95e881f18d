package com.zalvetec.graphql.apolloGateway.flex.adapter

import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.flex.CurveFlexGetChargeByIdQuery
import json.JsonReader
import json.JsonWriter

object CurveFlexGetChargeByIdQuery_VariablesAdapter : Adapter<CurveFlexGetChargeByIdQuery> {
  /**
   * This adapter only serialises variables. Reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveFlexGetChargeByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurveFlexGetChargeByIdQuery
  ) {
    // The key must match the variable name the query declares. value.chargeID is the only value
    // written.
    writer.y0("chargeID")
    Adapters.a.toJson(writer, customScalarAdapters, value.chargeID)
  }
}
