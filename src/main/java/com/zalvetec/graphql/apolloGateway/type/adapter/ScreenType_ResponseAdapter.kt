/*
 * Moves ScreenType between its enum and a JSON string; ServedOfferInput_InputAdapter also calls
 * toJson directly to write its required screenType field.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ScreenType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ScreenType_ResponseAdapter : Adapter<ScreenType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScreenType {
    val rawValue = reader.nextString()!!

    return ScreenType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenType,
  ) {
    // Emits rawValue as the whole value; no field name is written here, so the caller writes it
    // first.
    writer.value(value.rawValue)
  }
}
