package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Both filters default to Absent, so either may be left unset.
 */
public data class FundingSourcesFilterInput(
  /**
   * Card types to filter for
   */
  public val cardTypes: Optional<List<CardType>?> = Optional.Absent,
  /**
   * Types to filter for
   */
  public val types: Optional<List<WalletFundingSourceType>?> = Optional.Absent,
)
