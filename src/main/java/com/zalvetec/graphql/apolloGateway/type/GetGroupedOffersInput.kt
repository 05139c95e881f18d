package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * limit may stay Absent; screenType has no default and is required.
 */
public data class GetGroupedOffersInput(
  public val limit: Optional<Int?> = Optional.Absent,
  /**
   * Screen the offers are requested for
   */
  public val screenType: ScreenType,
)
