/*
 * Defines the GraphQL mutation onboardCreditBinFaafsUser, which sends one
 * OnboardCreditBinFaafsUserInput and gets a single scalar back. serializeVariables writes input
 * through the variables adapter, and adapter() parses the reply into Data.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.OnboardCreditBinFaafsUserMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.OnboardCreditBinFaafsUserMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.OnboardCreditBinFaafsUserMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.OnboardCreditBinFaafsUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OnboardCreditBinFaafsUserMutation(
  val input: OnboardCreditBinFaafsUserInput,
) : com.apollographql.apollo3.api.Mutation<OnboardCreditBinFaafsUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads Data from inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = OnboardCreditBinFaafsUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = OnboardCreditBinFaafsUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(OnboardCreditBinFaafsUserMutationSelections.__root).build()

  /**
   * The field has no sub-selection in the document, so Data holds its value directly as a non-null
   * String instead of a nested class.
   */
  data class Data(val onboardCreditBinFaafsUser: String) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "9a2ea32fd2091840335c20c0c13cc7a23d63bfd49cf0aa86c483f3d26d849a8c"

    const val OPERATION_NAME: String = "onboardCreditBinFaafsUser"

    /**
     * Rebuilt on every read of the property. ${'$'} emits a literal dollar so the variable reads
     * $input, and the ! marks it as required in GraphQL.
     */
    val OPERATION_DOCUMENT: String
      get() = """
        mutation onboardCreditBinFaafsUser(${'$'}input: OnboardCreditBinFaafsUserInput!) { onboardCreditBinFaafsUser(input: ${'$'}input) }
    """.trimIndent()
  }
}
