/*
 * Defines an Apollo GraphQL mutation that creates a category smart rule from a
 * CategorySmartRuleInput and reads back the created rule. The Apollo runtime gets the request
 * text, name and id from document(), name() and id(), and writes the input as the $data variable
 * through serializeVariables. It parses the response with adapter() and rootField() into the
 * nested data classes. Those classes mirror the fields listed in OPERATION_DOCUMENT, so the query,
 * the classes, the adapters and the selections must change together.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.CreateCategorySmartRuleMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.CreateCategorySmartRuleMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.CreateCategorySmartRuleMutationSelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.CategorySmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType

data class CreateCategorySmartRuleMutation(
  val data: CategorySmartRuleInput,
) : com.apollographql.apollo3.api.Mutation<CreateCategorySmartRuleMutation.Data> {

  data class AmountLimit (
    val amount: Int,
    val function: AmountLimitFunction
  )

  /**
   * Only smart_rule_id and type are non-null, so parsing expects both in every response; the other
   * fields may come back null.
   */
  data class CreateCategorySmartRule(
    val currency: String?,
    val amountLimits: List<AmountLimit>?,
    val funding_source_id: String?,
    val smart_rule_id: String,
    val transaction_categories: List<Int>?,
    val type: SmartRuleType,
  )

  data class Data(val createCategorySmartRule: CreateCategorySmartRule) :
      com.apollographql.apollo3.api.Mutation.Data

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CreateCategorySmartRuleMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" on the Mutation type, and its selections must list the same
   * fields as the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
  .selections(CreateCategorySmartRuleMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCategorySmartRuleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_NAME: String = "createCategorySmartRule"
    const val OPERATION_ID: String =
        "b71d89e6124b7b4486cf94218761b538dc20cf63d70bf0c3d35b6f23e61b4182"
    /**
     * The backslash keeps Kotlin from reading $data as a string template, so the text holds the
     * GraphQL variable $data.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createCategorySmartRule(\$data: CategorySmartRuleInput!) { createCategorySmartRule(data: \$data) { currency amountLimits { amount function } funding_source_id smart_rule_id transaction_categories type } }"

  }
}
