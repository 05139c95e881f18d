/*
 * Holds five required, non-null input values, including a LoyaltyCardType, as a data class.
 */
package com.zalvetec.graphql.clientOrchestrator.type

public data class UpdateLoyaltyCardInput(
  public val name: String,
  public val merchantID: String,
  public val type: LoyaltyCardType,
  public val data: String,
  public val note: String
)
