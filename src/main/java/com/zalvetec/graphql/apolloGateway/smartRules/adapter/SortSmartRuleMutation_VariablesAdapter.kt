/*
 * Writes the variables of SortSmartRuleMutation: the single "data" variable is passed to
 * SortSmartRuleInput_InputAdapter, and obj() wraps that adapter's output in object braces.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.zalvetec.graphql.apolloGateway.smartRules.SortSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.SortSmartRuleInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object SortSmartRuleMutation_VariablesAdapter : Adapter<SortSmartRuleMutation> {
  /**
   * Variables are only ever written, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortSmartRuleMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SortSmartRuleMutation,
  ) {
    // The name must be written before its value, inside an object that the caller has opened.
    writer.name("data")
    SortSmartRuleInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.data)
  }
}
