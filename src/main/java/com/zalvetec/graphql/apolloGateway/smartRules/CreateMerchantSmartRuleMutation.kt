/*
 * Describes the createMerchantSmartRule GraphQL mutation for an Apollo Kotlin client. An instance
 * holds the MerchantSmartRuleInput variable, and serializeVariables hands the instance to the
 * variables adapter to write it as JSON. adapter() supplies the response adapter that reads the
 * reply into Data. The nested classes match the fields selected in OPERATION_DOCUMENT one for one,
 * including the amountLimits sub-selection of amount and function.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.CreateMerchantSmartRuleMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.CreateMerchantSmartRuleMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.CreateMerchantSmartRuleMutationSelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.MerchantSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateMerchantSmartRuleMutation(
  val data: MerchantSmartRuleInput,
) : com.apollographql.apollo3.api.Mutation<CreateMerchantSmartRuleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CreateMerchantSmartRuleMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, and its selections
   * come from the selections object for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(CreateMerchantSmartRuleMutationSelections.__root)
    .build()

  /**
   * Passes the whole instance to the variables adapter; the document declares $data as a non-null
   * MerchantSmartRuleInput!, which matches the non-null data property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateMerchantSmartRuleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class AmountLimit(
    val amount: Int,
    val function: AmountLimitFunction,
  )

  /**
   * Nullability follows the selected fields: description, currency, amountLimits,
   * funding_source_id and transaction_categories may be null, and the rest may not. createdAt and
   * updatedAt are typed Any, so callers must cast or convert them themselves.
   */
  data class CreateMerchantSmartRule(
    val description: String?,
    val currency: String?,
    val amountLimits: List<AmountLimit>?,
    val createdAt: Any,
    val funding_source_id: String?,
    val isDeleted: Boolean,
    val isEnabled: Boolean,
    val smart_rule_id: String,
    val transaction_categories: List<Int>?,
    val type: SmartRuleType,
    val updatedAt: Any,
  )

  data class Data(
    val createMerchantSmartRule: CreateMerchantSmartRule,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "eeaf1caaf3b4b01e71d840cb97435a5e40d538c8d76c4864b2ba1d9dff4565d3"

    const val OPERATION_NAME: String = "createMerchantSmartRule"

    /**
     * This is a getter rather than a const. The \$ escapes stop Kotlin from reading $data as a
     * string template, so the text holds the literal GraphQL variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createMerchantSmartRule(\$data: MerchantSmartRuleInput!) { createMerchantSmartRule(data: \$data) { description currency amountLimits { amount function } createdAt funding_source_id isDeleted isEnabled smart_rule_id transaction_categories type updatedAt } }"
  }
}
