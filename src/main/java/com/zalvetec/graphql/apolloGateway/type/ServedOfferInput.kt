package com.zalvetec.graphql.apolloGateway.type

/**
 *  Input object type that represents the served offer
 */
data class ServedOfferInput(
  val ids: List<String>,
  /**
   * Enum value representing different screen types
   */
  val screenType: ScreenType
)
