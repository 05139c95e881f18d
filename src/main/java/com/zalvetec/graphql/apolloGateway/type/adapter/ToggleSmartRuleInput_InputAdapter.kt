/*
 * Writes a ToggleSmartRuleInput as a JSON object with a required account_id and an optional enable
 * flag; reading it throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ToggleSmartRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * GraphQL input type: toggle a smart rule on or off
 */
object ToggleSmartRuleInput_InputAdapter : Adapter<ToggleSmartRuleInput> {
  /**
   * Parsing is unsupported for input types and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleSmartRuleInput = throw IllegalStateException("Input type used in output position")

  /**
   * account_id is always written first; enable follows only when it is supplied.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToggleSmartRuleInput,
  ) {
    // The account_id key is required, so it is written on every call.
    writer.name("account_id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.account_id)

    // Absent enable omits the key; Present(null) writes "enable": null, which is not the same as
    // leaving it out.
    if (value.enable is Optional.Present) {
      writer.name("enable")
      // Present(true) writes true and Present(false) writes false; present() unwraps the Optional
      // before the nullable Boolean is written.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.enable)
    }
  }
}
