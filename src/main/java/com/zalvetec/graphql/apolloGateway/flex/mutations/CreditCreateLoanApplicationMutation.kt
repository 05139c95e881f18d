/*
 * Describes one GraphQL mutation, in the shape the Apollo Kotlin runtime expects, that sends a
 * CreateLoanApplicationInput and reads back only the id of the created loan application. The
 * runtime takes the document, name and id from this object. It calls serializeVariables to write
 * the variables and parses the JSON response into Data with the adapter from adapter(). rootField
 * anchors the selections tree at the Mutation type under the key "data".
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditCreateLoanApplicationMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditCreateLoanApplicationMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreditCreateLoanApplicationMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateLoanApplicationInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class CreditCreateLoanApplicationMutation(
  val input: CreateLoanApplicationInput,
) : com.apollographql.apollo3.api.Mutation<CreditCreateLoanApplicationMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "bc6e369f7d03a76da392b4c96ede365b7d3dadeab0086a46c886a27115bfbe6d"

    /**
     * A getter rebuilds the text on each read instead of storing it. The \$ escapes keep $input as
     * literal GraphQL variable syntax rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation creditCreateLoanApplication(\$input: CreateLoanApplicationInput!) { createLoanApplication(input: \$input) { id } }"

    const val OPERATION_NAME: String = "creditCreateLoanApplication"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreditCreateLoanApplicationMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives the whole mutation object, not just input, so it reads the
    // input field from this instance.
    CreditCreateLoanApplicationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  ).selections(CreditCreateLoanApplicationMutationSelections.__root).build()

  /**
   * The classes mirror the selection set: createLoanApplication is non-null and holds only id, the
   * single field the document asks for.
   */
  data class Data(
    val createLoanApplication: CreateLoanApplication,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class CreateLoanApplication(
    val id: String,
  )
}
