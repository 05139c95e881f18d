package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyProfile
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetLoyaltyProfileQuerySelections {
  /**
   * Only enabled is selected from loyaltyProfile, one level under user; other loyalty fields must
   * be added here to be fetched.
   */
  private val __loyaltyProfile: List<v_2> = listOf(
    p_2.a_2(
      "enabled",
      r_2.b(GraphQLBoolean.type)
    ).c()
  )

  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "loyaltyProfile",
      LoyaltyProfile.type
    ).e(__loyaltyProfile)
    .c()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c()
  )
}
