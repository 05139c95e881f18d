/*
 * Holds one loyalty card from a GraphQL response; only the merchant may be absent.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.apollographql.apollo3.api.Fragment

data class LoyaltyCard(
  val id: String,
  val name: String,
  val merchant: Merchant?,
  val type: LoyaltyCardType,
  val data: String,
  val note: String,
  val showNote: Boolean,
  val createdAt: String,
  val updatedAt: String,
) : Fragment.Data {
  /**
   * Pairs __typename with the LoyaltyMerchant fragment read from the same merchant JSON object.
   */
  data class Merchant(
    val __typename: String,
    val loyaltyMerchant: LoyaltyMerchant,
  )
}
