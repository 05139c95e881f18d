/*
 * Defines the DeleteLoyaltyCard GraphQL mutation, which takes one loyalty card ID and returns a
 * Boolean. The Apollo runtime takes the text, id and name from the companion constants. It
 * serializes loyaltyCardID through the generated variables adapter and parses the reply with the
 * response adapter into Data.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.DeleteLoyaltyCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.DeleteLoyaltyCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.DeleteLoyaltyCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashing come from loyaltyCardID alone.
 */
data class DeleteLoyaltyCardMutation(
    val loyaltyCardID: String,
) : com.apollographql.apollo3.api.Mutation<DeleteLoyaltyCardMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteLoyaltyCardMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(DeleteLoyaltyCardMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteLoyaltyCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * deleteLoyaltyCard is non-nullable, so the response adapter expects a Boolean value to be
   * present.
   */
  data class Data(
    val deleteLoyaltyCard: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "759ec9d815c098578343a40c29118b9c8219961c6f1333b634baeb97846d7e4f"

    const val OPERATION_NAME: String = "DeleteLoyaltyCard"

    /**
     * The "$"+" split stops Kotlin string-template interpolation, so $loyaltyCardID is sent as a
     * GraphQL variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLoyaltyCard($"+"loyaltyCardID: String!) { deleteLoyaltyCard(loyaltyCardID: $"+"loyaltyCardID) }"
  }
}
