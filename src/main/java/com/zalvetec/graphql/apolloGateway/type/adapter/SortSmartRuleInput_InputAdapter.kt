/*
 * Writes a SortSmartRuleInput out as a GraphQL variables JSON object, and only in that direction,
 * since parsing one back throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SortSmartRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * GraphQL input type: sort the specified smart rules
 */
object SortSmartRuleInput_InputAdapter : Adapter<SortSmartRuleInput> {
  /**
   * Any attempt to read this type from a response fails with IllegalStateException, because an
   * input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortSmartRuleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SortSmartRuleInput,
  ) {
    // An Absent value leaves the key out entirely; Present(null) still writes "smart_rule_ranks":
    // null.
    if (value.smart_rule_ranks is Optional.Present) {
      writer.name("smart_rule_ranks")
      // Read the chain inside out: each rank is wrapped as a JSON object, the ranks form an array,
      // the array may be null, and present() unwraps the Optional.
      SmartRuleRankInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.smart_rule_ranks)
    }
  }
}
