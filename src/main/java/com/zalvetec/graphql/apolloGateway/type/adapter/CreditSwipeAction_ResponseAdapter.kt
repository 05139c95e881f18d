package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditSwipeAction
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreditSwipeAction_ResponseAdapter : Adapter<CreditSwipeAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditSwipeAction {
    // `!!` rejects a null token with NullPointerException; empty or other strings pass straight to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CreditSwipeAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditSwipeAction
  ) {
    // rawValue is written, keeping the output symmetric with fromJson.
    writer.X0(value.rawValue)
  }
}
