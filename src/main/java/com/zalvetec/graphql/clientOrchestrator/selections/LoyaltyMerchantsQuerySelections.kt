package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyMerchantSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchant
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

public object LoyaltyMerchantsQuerySelections {
  /**
   * Only "__typename" is listed directly. Merchant fields come from
   * loyaltyMerchantSelections.__root and change there for every user of that list.
   */
  private val __loyaltyMerchants: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "LoyaltyMerchant",
      listOf("LoyaltyMerchant")
    ).c(
      loyaltyMerchantSelections.__root
    ).a()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "loyaltyMerchants",
      r_2.b(r_2.a(r_2.b(LoyaltyMerchant.type)))
    ).e(
      __loyaltyMerchants
    ).c()
  )
}
