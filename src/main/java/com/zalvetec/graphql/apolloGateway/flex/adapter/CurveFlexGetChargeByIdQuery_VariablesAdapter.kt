/*
 * Serializes the chargeID variable of CurveFlexGetChargeByIdQuery as one string field and refuses
 * to read variables back.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.flex.CurveFlexGetChargeByIdQuery

object CurveFlexGetChargeByIdQuery_VariablesAdapter : Adapter<CurveFlexGetChargeByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveFlexGetChargeByIdQuery {
    // Always throws IllegalStateException, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurveFlexGetChargeByIdQuery
  ) {
    // Only the name and value are written, so the caller has to open and close the surrounding
    // JSON object.
    writer.name("chargeID")
    StringAdapter.toJson(writer, customScalarAdapters, value.chargeID)
  }
}
