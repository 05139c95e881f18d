/*
 * Sends one GraphQL mutation that switches smart rules on or off, passing a ToggleSmartRuleInput
 * as its one $data variable. document() and id() identify the operation to the Apollo runtime,
 * serializeVariables() writes data, and adapter() turns the reply into Data, which holds a single
 * non-null Boolean.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ToggleSmartRulesMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ToggleSmartRulesMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.ToggleSmartRulesMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.ToggleSmartRuleInput

data class ToggleSmartRulesMutation(
  val `data`: ToggleSmartRuleInput
) : com.apollographql.apollo3.api.Mutation<ToggleSmartRulesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this mutation so the adapter can read its data property into the $data variable.
    ToggleSmartRulesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleSmartRulesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ToggleSmartRulesMutationSelections.__root)
      .build()

  /**
   * toggleSmartRules mirrors the lone field selected in OPERATION_DOCUMENT, so the reply carries
   * nothing else.
   */
  data class Data(
    /**
     * Toggle smart rules on or off
     */
    val toggleSmartRules: Boolean
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "b1d499219f98d270da0b69eabba8f409489ada1d7ca503400d3620033811b69d"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would begin a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation toggleSmartRules(${'$'}data: ToggleSmartRuleInput!) { toggleSmartRules(data: ${'$'}data) }"

    const val OPERATION_NAME: String = "toggleSmartRules"
  }
}
