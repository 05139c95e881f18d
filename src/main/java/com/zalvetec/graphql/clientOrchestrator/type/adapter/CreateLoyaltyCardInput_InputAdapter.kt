/*
 * Serializes a CreateLoyaltyCardInput into a JSON object in a fixed key order: name, merchantID,
 * type, data, then note. Plain strings use StringAdapter, the two Optional strings use
 * NullableStringAdapter wrapped in present(), and the card type is handed to its own enum adapter.
 * The reading side is not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.CreateLoyaltyCardInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CreateLoyaltyCardInput_InputAdapter : Adapter<CreateLoyaltyCardInput> {
  /**
   * Reading this type from JSON always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateLoyaltyCardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateLoyaltyCardInput
  ) {
    // name, type and data are always written. merchantID and note appear only when they are
    // Optional.Present and are otherwise left out rather than written as null.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.merchantID is Optional.Present) {
      writer.name("merchantID")
      // merchantID = Optional.Present(null) writes "merchantID": null, because
      // NullableStringAdapter accepts null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.merchantID)
    }
    writer.name("type")
    // The card type is delegated to LoyaltyCardType_ResponseAdapter rather than written as a
    // string here.
    LoyaltyCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("data")
    StringAdapter.toJson(writer, customScalarAdapters, value.data)
    if (value.note is Optional.Present) {
      writer.name("note")
      // note follows the same rule as merchantID: a present null still writes the key with a JSON
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.note)
    }
  }
}
