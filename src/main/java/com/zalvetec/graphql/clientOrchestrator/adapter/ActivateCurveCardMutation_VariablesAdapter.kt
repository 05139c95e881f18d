/*
 * Serializes the variables of ActivateCurveCardMutation as JSON. Its single variable,
 * lastFourDigits, is written only when set, and reading variables back is refused.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ActivateCurveCardMutation_VariablesAdapter : Adapter<ActivateCurveCardMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCurveCardMutation {
    // Variables only flow out into the request, so any attempt to parse them fails at once with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateCurveCardMutation) {
    // The lastFourDigits key is written only when the value is an Optional.Present. Otherwise the key is
    // left out entirely.
    if (value.lastFourDigits is Optional.Present) {
      writer.name("lastFourDigits")
      // present() unwraps the Optional before NullableStringAdapter writes it, so
      // Optional.Present(null) is sent as an explicit null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastFourDigits)
    }
  }
}
