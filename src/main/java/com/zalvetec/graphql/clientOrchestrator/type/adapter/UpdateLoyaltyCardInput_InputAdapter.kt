/*
 * Writes a loyalty card update as five required fields. Four are plain strings, and the type field
 * is delegated to the enum's response adapter, which writes its raw string.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UpdateLoyaltyCardInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateLoyaltyCardInput_InputAdapter : Adapter<UpdateLoyaltyCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLoyaltyCardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLoyaltyCardInput) {
    // None of these fields is Optional, so each key is always sent, and an empty string goes out
    // as "" rather than being omitted.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("merchantID")
    StringAdapter.toJson(writer, customScalarAdapters, value.merchantID)

    writer.name("type")
    // The enum adapter writes only a value, so name("type") must come first. That order is what
    // places the raw string under the type key.
    LoyaltyCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("data")
    StringAdapter.toJson(writer, customScalarAdapters, value.data)

    writer.name("note")
    StringAdapter.toJson(writer, customScalarAdapters, value.note)
  }
}
