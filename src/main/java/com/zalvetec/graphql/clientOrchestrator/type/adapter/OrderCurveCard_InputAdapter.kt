package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.OrderCurveCard
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object OrderCurveCard_InputAdapter : Adapter<OrderCurveCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCurveCard {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCurveCard,
  ) {
    // userID is always written.
    writer.name("userID")
    Adapters.b.toJson(writer, customScalarAdapters, value.userID)
    // If automaticConversion is not Optional.Present, its name and value are both skipped, so the
    // key is left out of the output entirely.
    if (value.automaticConversion is Optional.Present) {
      writer.name("automaticConversion")
      Adapters.e(Adapters.l).b(writer, customScalarAdapters, value.automaticConversion)
    }
  }
}
