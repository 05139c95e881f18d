package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditCreateTermsAndConditionsMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditCreateTermsAndConditionsMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreditCreateTermsAndConditionsMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateTermsAndConditionsInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.y

import va.g_2

data class CreditCreateTermsAndConditionsMutation(
  val input: CreateTermsAndConditionsInput,
) : m0_2<CreditCreateTermsAndConditionsMutation.Data> {
  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT, so editing one without the other leaves
     * them describing different operations.
     */
    const val OPERATION_ID: String = "fc37c6a924f469ae191170da8d7ef4ff255803fa4eb5d3eeb45f476ff9cb800e"

    /**
     * The backslash stops Kotlin reading $input as a string template, so it stays a GraphQL
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation creditCreateTermsAndConditions(\$input: CreateTermsAndConditionsInput!) { createTermsAndConditions(input: \$input) { id documents { order htmlLink } } }"

    const val OPERATION_NAME: String = "creditCreateTermsAndConditions"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): b_2<Data> = CreditCreateTermsAndConditionsMutation_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    CreditCreateTermsAndConditionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): p_2 = p_2.a_2(
    "data",
    Mutation.type
  ).e(CreditCreateTermsAndConditionsMutationSelections.__root).c()

  data class Data(
    val createTermsAndConditions: CreateTermsAndConditions,
  ) : m0_2.a_2

  data class CreateTermsAndConditions(
    val id: String,
    val documents: List<Document>,
  )

  /**
   * Mirrors the selection documents { order htmlLink }. A property added here also has to be added
   * to OPERATION_DOCUMENT.
   */
  data class Document(
    val order: Int,
    val htmlLink: String,
  )
}
