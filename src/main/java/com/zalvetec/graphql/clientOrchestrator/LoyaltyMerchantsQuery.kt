/*
 * Builds a GraphQL query that fetches every loyalty merchant. It takes no variables, and each
 * entry spreads a shared fragment. Apollo reads document, name and id to form the request and
 * writes an empty variables object. It then decodes the JSON reply through the response adapter
 * into Data. rootField describes the same selection shape for the cache. Since the class holds no
 * state, every instance counts as the same operation.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.LoyaltyMerchantsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.LoyaltyMerchantsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

class LoyaltyMerchantsQuery : com.apollographql.apollo3.api.Query<LoyaltyMerchantsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Empty because the document declares no variables, so nothing is written into the variables
   * JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LoyaltyMerchantsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query.type
    ).selections(LoyaltyMerchantsQuerySelections.__root).build()
  }

  /**
   * Compares exact runtime classes only, since there are no fields to compare; a subclass instance
   * would not be equal.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == LoyaltyMerchantsQuery::class.java

  /**
   * Hashes the class so that all equal instances share one hash code, keeping the equals/hashCode
   * contract.
   */
  override fun hashCode(): Int = LoyaltyMerchantsQuery::class.hashCode()

  data class Data(
    val loyaltyMerchants: List<LoyaltyMerchant>,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Each entry pairs the __typename the document asks for with the fields of the spread fragment.
   */
  data class LoyaltyMerchant(
    val __typename: String,
    val loyaltyMerchant: com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant,
  )

  companion object {
    const val OPERATION_ID: String = "c81ce5ef11524d7555a430b390da6ce3d064b20693fcf7e58badff908c14a6f0"

    const val OPERATION_NAME: String = "LoyaltyMerchants"

    /**
     * The fragment definition follows the query in the same string because the query spreads it
     * and both must be sent together.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query LoyaltyMerchants { loyaltyMerchants { __typename ...loyaltyMerchant } }  fragment loyaltyMerchant on LoyaltyMerchant { id name logoURL backgroundColor textColor defaultCardType keyboardType dataInputType regions searchTerms dataValidationRegex }"
  }
}
