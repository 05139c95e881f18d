/*
 * Describes the UpdateLoyaltyCard mutation to the Apollo runtime. serializeVariables sends the two
 * constructor values as the $loyaltyCardID and $input variables. document(), name() and id()
 * return the companion constants. A server reply is parsed through adapter() into Data, whose one
 * field holds the typename and the loyaltyCard fragment fields, while rootField() gives the
 * selection tree for the Mutation root type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateLoyaltyCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateLoyaltyCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateLoyaltyCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.UpdateLoyaltyCardInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "EnumEntryName",
  "SpellCheckingInspection",
  "USELESS_CAST",
  "IncorrectFormatting",
)

public data class UpdateLoyaltyCardMutation(
  public val loyaltyCardID: String,
  public val `input`: UpdateLoyaltyCardInput,
) : com.apollographql.apollo3.api.Mutation<UpdateLoyaltyCardMutation.Data> {
  /**
   * Builds a fresh selection tree on each call, rooted at a field called "data" of the schema's
   * Mutation type, with children taken from UpdateLoyaltyCardMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(UpdateLoyaltyCardMutationSelections.__root).build()

  /**
   * obj() wraps the Data adapter so that Data is read and written as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateLoyaltyCardMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Hands the whole mutation to the variables adapter, which takes loyaltyCardID and input from
    // it; customScalarAdapters is passed on for any custom scalars inside the input.
    UpdateLoyaltyCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public data class Data(
    public val updateLoyaltyCard: UpdateLoyaltyCard,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename sits beside the loyaltyCard fragment data, matching the "__typename ...loyaltyCard"
   * selection in the operation text.
   */
  public data class UpdateLoyaltyCard(
    public val __typename: String,
    public val loyaltyCard: LoyaltyCard,
  )

  public companion object {
    public const val OPERATION_ID: String = "7e7767356433ce9001a938df02257def30e097227969ad76f005e9ab6ed506db"

    public const val OPERATION_NAME: String = "UpdateLoyaltyCard"

    /**
     * The text also defines loyaltyCard and the loyaltyMerchant fragment nested under merchant;
     * GraphQL requires every spread fragment to be defined in the same document, so neither
     * definition can be dropped while its spread remains.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateLoyaltyCard(\$loyaltyCardID: String!, \$input: UpdateLoyaltyCardInput!) { updateLoyaltyCard(loyaltyCardID: \$loyaltyCardID, input: \$input) { __typename ...loyaltyCard } }  fragment loyaltyMerchant on LoyaltyMerchant { id name logoURL backgroundColor textColor defaultCardType keyboardType dataInputType regions searchTerms dataValidationRegex }  fragment loyaltyCard on LoyaltyCard { id name merchant { __typename ...loyaltyMerchant } type data note showNote createdAt updatedAt }"
  }
}
