/*
 * Defines the VerifyEmail GraphQL mutation, which sends one non-null accountID string and receives
 * a single String from triggerVerificationEmail. As with other Apollo operations, the runtime
 * writes the variable through serializeVariables, sends the document, and decodes the reply into
 * Data using adapter().
 */
package com.zalvetec.graphql.apolloGateway.settings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.settings.adapter.VerifyEmailMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.settings.adapter.VerifyEmailMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.settings.selections.VerifyEmailMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation

data class VerifyEmailMutation(
  val accountID: String
) : com.apollographql.apollo3.api.Mutation<VerifyEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = VerifyEmailMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes accountID under the name `accountID`, which matches the
    // $accountID variable in OPERATION_DOCUMENT.
    VerifyEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type)
      .selections(selections = VerifyEmailMutationSelections.__root)
      .build()

  /**
   * The result is declared as a non-null String, following the String field in the document.
   */
  data class Data(
    val triggerVerificationEmail: String,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "ee93bd97286d3bfbb56a6fb8a53d65a45a1a1cd2d56d50ec66adfc70f8ee38ec"
    /**
     * The document has no selection set, because triggerVerificationEmail returns a scalar.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyEmail(\$accountID: String!) { triggerVerificationEmail(accountID: \$accountID) }"
    const val OPERATION_NAME: String = "VerifyEmail"
  }
}
