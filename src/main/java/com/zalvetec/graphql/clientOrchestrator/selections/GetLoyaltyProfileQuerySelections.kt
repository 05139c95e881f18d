/*
 * Selects the single enabled flag on the user's loyaltyProfile, going from user to loyaltyProfile,
 * with each list built before the list that references it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyProfile
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object GetLoyaltyProfileQuerySelections {
  /**
   * enabled is required, but loyaltyProfile above it is nullable, so the whole profile can come
   * back null.
   */
  private val __loyaltyProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "enabled",
      GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "loyaltyProfile",
      LoyaltyProfile.type
    ).selections(__loyaltyProfile)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build()
  )
}
