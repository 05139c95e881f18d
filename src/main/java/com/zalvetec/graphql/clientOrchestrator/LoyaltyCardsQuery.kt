/*
 * Defines a GraphQL query with no variables that fetches every loyalty card. Each card is read
 * through the loyaltyCard fragment, and that fragment reads its merchant through the
 * loyaltyMerchant fragment. As in other operations, the client reads the id, text and name from
 * the companion constants and parses the reply with the response adapter.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.LoyaltyCardsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.LoyaltyCardsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LoyaltyCardsQuery() : com.apollographql.apollo3.api.Query<LoyaltyCardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LoyaltyCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(LoyaltyCardsQuerySelections.__root).build()

  /**
   * The class has no properties, so any two LoyaltyCardsQuery instances compare equal, and they
   * return the same hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val loyaltyCards: List<LoyaltyCard>,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Keeps __typename next to the fragment spread, and holds the fragment's fields in the separate
   * fragment LoyaltyCard class instead of copying them here.
   */
  data class LoyaltyCard(
    val __typename: String,
    val loyaltyCard: com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard,
  )

  companion object {
    const val OPERATION_ID: String =
        "ce51e0706e907020703bfede71cd7457922e6020f888582233cf7c42af6d4476"

    /**
     * Both fragment definitions follow the query because the query spreads loyaltyCard and that
     * fragment spreads loyaltyMerchant.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LoyaltyCards { loyaltyCards { __typename ...loyaltyCard } }  fragment loyaltyMerchant on LoyaltyMerchant { id name logoURL backgroundColor textColor defaultCardType keyboardType dataInputType regions searchTerms dataValidationRegex }  fragment loyaltyCard on LoyaltyCard { id name merchant { __typename ...loyaltyMerchant } type data note showNote createdAt updatedAt }"

    const val OPERATION_NAME: String = "LoyaltyCards"
  }
}
