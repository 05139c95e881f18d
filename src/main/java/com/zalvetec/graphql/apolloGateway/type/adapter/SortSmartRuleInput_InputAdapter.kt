package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SortSmartRuleInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * GraphQL input type: sort the specified smart rules
 */
object SortSmartRuleInput_InputAdapter : Adapter<SortSmartRuleInput> {
  /**
   * Input types are only ever written into requests, so reading one from a response always fails
   * at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortSmartRuleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SortSmartRuleInput,
  ) {
    // Absent leaves the key out, while Present(null) writes an explicit null, so the server can
    // tell the two apart.
    if (value.smart_rule_ranks is Optional.Present) {
      writer.name("smart_rule_ranks")
      Adapters.present(
          Adapters.nullable(
              Adapters.list(
                  Adapters.obj(
                      SmartRuleRankInput_InputAdapter
                  )
              )
          )
      ).toJson(writer, customScalarAdapters, value.smart_rule_ranks)
    }
  }
}
