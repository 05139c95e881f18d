/*
 * Describes the CreateLoyaltyCard GraphQL mutation for an Apollo client: it sends one required
 * CreateLoyaltyCardInput and parses the reply into Data. In Data, createLoyaltyCard holds the
 * result's __typename and a LoyaltyCard fragment. Variables go out through the variables adapter
 * and the reply comes back through the response adapter. The document text carries both fragment
 * definitions that the selection needs.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.CreateLoyaltyCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.CreateLoyaltyCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard
import com.zalvetec.graphql.clientOrchestrator.selections.CreateLoyaltyCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.CreateLoyaltyCardInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * input is not wrapped in Optional because the document declares it as non-null
 * CreateLoyaltyCardInput!.
 */
data class CreateLoyaltyCardMutation(
  val input: CreateLoyaltyCardInput
) : com.apollographql.apollo3.api.Mutation<CreateLoyaltyCardMutation.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CreateLoyaltyCardMutation_ResponseAdapter.Data.obj(false)

  /**
   * Mutation here is the schema type imported from the type package; the Apollo interface is
   * written in full on the class header to avoid the name clash.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(CreateLoyaltyCardMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateLoyaltyCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val createLoyaltyCard: CreateLoyaltyCard
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * New loyalty card.
   */
  data class CreateLoyaltyCard(
    val __typename: String,
    val loyaltyCard: LoyaltyCard
  )

  companion object {
    const val OPERATION_ID: String =
        "7274686968d54a31c5c231eddbb0dd4d2804db481c9879807233f6575970a628"

    const val OPERATION_NAME: String = "CreateLoyaltyCard"

    /**
     * The loyaltyCard fragment spreads loyaltyMerchant for its merchant field, so both fragment
     * definitions must stay in this string for the server to accept it.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateLoyaltyCard(${'$'}input: CreateLoyaltyCardInput!) { createLoyaltyCard(input: ${'$'}input) { __typename ...loyaltyCard } }  fragment loyaltyMerchant on LoyaltyMerchant { id name logoURL backgroundColor textColor defaultCardType keyboardType dataInputType regions searchTerms dataValidationRegex }  fragment loyaltyCard on LoyaltyCard { id name merchant { __typename ...loyaltyMerchant } type data note showNote createdAt updatedAt }"
  }
}
