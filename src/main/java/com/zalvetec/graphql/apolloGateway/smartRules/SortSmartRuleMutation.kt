/*
 * Sends one GraphQL mutation that sets the sort order of a set of smart rules, passing a
 * SortSmartRuleInput as its single $data variable. The Apollo runtime sends OPERATION_DOCUMENT
 * under its id, serializes data through the variables adapter, and decodes the reply through
 * adapter() into Data, whose only field is the Boolean the server returns.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SortSmartRuleMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SortSmartRuleMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.SortSmartRuleMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SortSmartRuleInput

data class SortSmartRuleMutation(
  val `data`: SortSmartRuleInput
) : com.apollographql.apollo3.api.Mutation<SortSmartRuleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The mutation object itself is passed, so the adapter reads its data property to fill $data.
    SortSmartRuleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SortSmartRuleMutation_ResponseAdapter.Data.obj()

  /**
   * Built like a query's root field but typed on Mutation, so the selections hang off the mutation
   * root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(SortSmartRuleMutationSelections.__root)
      .build()

  data class Data(
    /**
     * Set the sort order of a set of smart rules
     */
    val sortSmartRule: Boolean
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "9891beb837c0e9d5a8907ca31dbf23774a492d74750ca392786eb5578a5d3cc9"

    /**
     * The operation name in this text is in lower camel case and matches OPERATION_NAME, which
     * name() reports.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation sortSmartRule(${'$'}data: SortSmartRuleInput!) { sortSmartRule(data: ${'$'}data) }"

    const val OPERATION_NAME: String = "sortSmartRule"
  }
}
