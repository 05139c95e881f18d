package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ToggleSmartRuleInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * GraphQL input type: toggle a smart rule on or off
 */
object ToggleSmartRuleInput_InputAdapter : Adapter<ToggleSmartRuleInput> {
  /**
   * Write-only: fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleSmartRuleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToggleSmartRuleInput,
  ) {
    // account_id is required and always sent, even when enable is left out.
    writer.name("account_id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.account_id)

    // enable has three states on the wire: omitted when Absent, null when Present(null), otherwise
    // true or false.
    if (value.enable is Optional.Present) {
      writer.name("enable")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.enable)
    }
  }
}
