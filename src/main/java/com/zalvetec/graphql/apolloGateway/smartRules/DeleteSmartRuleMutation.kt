/*
 * Describes the deleteSmartRule GraphQL mutation. An instance holds a DeleteSmartRuleInput,
 * serializeVariables passes the instance to the variables adapter, and adapter() reads the reply
 * into Data. Data's only field is the Boolean the mutation returns, so unlike the create mutation
 * no object fields are selected and no nested classes are needed.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.DeleteSmartRuleMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.DeleteSmartRuleMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.DeleteSmartRuleMutationSelections
import com.zalvetec.graphql.apolloGateway.type.DeleteSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteSmartRuleMutation(
  val input: DeleteSmartRuleInput,
) : com.apollographql.apollo3.api.Mutation<DeleteSmartRuleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = DeleteSmartRuleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(DeleteSmartRuleMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteSmartRuleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Holds the scalar the mutation returns directly, so callers learn only this flag and not which
   * rule was removed.
   */
  data class Data(
    val deleteSmartRule: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "e3cfd075903dfd19b14e98573d5f1a29499406c8b765b66056e07b5e6a8f4ea1"

    const val OPERATION_NAME: String = "deleteSmartRule"

    val OPERATION_DOCUMENT: String
      get() = "mutation deleteSmartRule(\$input: DeleteSmartRuleInput!) { deleteSmartRule(data: \$input) }"
  }
}
