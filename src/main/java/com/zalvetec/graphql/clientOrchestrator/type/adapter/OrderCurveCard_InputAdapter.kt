/*
 * Writes an OrderCurveCard into an object the caller has opened. userID is always written, while
 * automaticConversion is written only when it is Optional.Present. Reading the type is refused.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.OrderCurveCard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object OrderCurveCard_InputAdapter : Adapter<OrderCurveCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCurveCard {
    // Always throws IllegalStateException, because this adapter only writes this type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCurveCard,
  ) {
    writer.name("userID")
    IntAdapter.toJson(writer, customScalarAdapters, value.userID)
    // An absent value skips both the name and the value, so the key is left out of the request; a
    // Present holding null still writes the key.
    if (value.automaticConversion is Optional.Present) {
      writer.name("automaticConversion")
      // present() unwraps the Optional, so the Boolean inside is written as true, false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.automaticConversion)
    }
  }
}
