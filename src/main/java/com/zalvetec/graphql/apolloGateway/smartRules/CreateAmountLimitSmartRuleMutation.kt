/*
 * Defines the Apollo mutation that creates an amount-limit smart rule: it sends one
 * AmountLimitSmartRuleInput as the data variable and reads back the created rule. The id, name and
 * document come from the companion constants. Variables and the response pass through the
 * generated adapters, and rootField supplies the selection tree that describes the response.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.CreateAmountLimitSmartRuleMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.CreateAmountLimitSmartRuleMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.CreateAmountLimitSmartRuleMutationSelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.AmountLimitSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateAmountLimitSmartRuleMutation(val `data`: AmountLimitSmartRuleInput) :
	com.apollographql.apollo3.api.Mutation<CreateAmountLimitSmartRuleMutation.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		CreateAmountLimitSmartRuleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun adapter(): Adapter<Data> =
			CreateAmountLimitSmartRuleMutation_ResponseAdapter.Data.obj()

	/**
	 * The root field is named data and typed as Mutation, so the generated selections sit under
	 * the operation's data object.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
			"data",
			Mutation.type
	).selections(
					CreateAmountLimitSmartRuleMutationSelections.__root
			).build()

	data class Data(
		val createAmountLimitSmartRule: CreateAmountLimitSmartRule,
	) : com.apollographql.apollo3.api.Mutation.Data

	/**
	 * Property names match the response keys in the document, which is why they mix snake_case and
	 * camelCase; the nullable properties are those the server may return as null.
	 */
	data class CreateAmountLimitSmartRule(
		val type: SmartRuleType,
		val transaction_categories: List<Int>?,
		val smart_rule_id: String,
		val funding_source_id: String?,
		val amountLimits: List<AmountLimit>?,
		val currency: String?,
	)

	data class AmountLimit(
		val function: AmountLimitFunction,
		val amount: Int,
	)

	companion object {
		const val OPERATION_ID: String =
				"ee77e0ccfbee8e6d9efc52cd50d3d9e78347418a41662cffc7496a74653c2458"

		/**
		 * In the text, ${'$'} emits a literal dollar sign, since a bare dollar would start a
		 * Kotlin string template; this getter builds the string on each access.
		 */
		val OPERATION_DOCUMENT: String
			get() =
				"mutation createAmountLimitSmartRule(${'$'}data: AmountLimitSmartRuleInput!) { createAmountLimitSmartRule(data: ${'$'}data) { type transaction_categories smart_rule_id funding_source_id amountLimits { function amount } currency } }"

		const val OPERATION_NAME: String = "createAmountLimitSmartRule"
	}
}
