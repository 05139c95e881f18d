/*
 * Defines the CreateMerchantControl GraphQL mutation for the Apollo Kotlin runtime. The runtime
 * reads the operation text, id and name from the companion constants. It writes the single input
 * through the generated variables adapter. It then parses the response JSON into Data through the
 * response adapter. rootField describes the same selection set for the runtime, so it must stay in
 * step with the document text.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.CreateMerchantControlMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.CreateMerchantControlMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.CreateMerchantControlMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.CreateMerchantControlInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances are equal exactly when their inputs are equal.
 */
data class CreateMerchantControlMutation(
    val createMerchantControlInput: CreateMerchantControlInput,
) : com.apollographql.apollo3.api.Mutation<CreateMerchantControlMutation.Data> {
  override fun adapter(): Adapter<Data> = CreateMerchantControlMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as Mutation, and the generated selections are
   * attached beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CreateMerchantControlMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateMerchantControlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field is nullable, so callers must handle a response where createMerchantControl is null.
   */
  data class Data(
    val createMerchantControl: CreateMerchantControl?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * The fields mirror the selection set in OPERATION_DOCUMENT; the timestamps stay as unparsed
   * strings.
   */
  data class CreateMerchantControl(
    val id: String,
    val accountID: String,
    val createdAt: String,
    val updatedAt: String,
    val transactionCategories: List<Int>,
    val fundingSourceID: String,
    val enabled: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "5c51bc9514710f8d9ebcbfd1fff62cc08eb3c160894517dc53139b8d4b95e489"

    const val OPERATION_NAME: String = "CreateMerchantControl"

    /**
     * Splitting at "$" keeps Kotlin from treating $createMerchantControlInput as a string
     * template, so the variable reaches the server literally; note the server argument is named
     * request.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateMerchantControl($"+"createMerchantControlInput: CreateMerchantControlInput!) { createMerchantControl(request: $"+"createMerchantControlInput) { id accountID createdAt updatedAt transactionCategories fundingSourceID enabled } }"
  }
}
