package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType

import com.apollographql.apollo3.api.Fragment

/**
 * Metadata of the offer. Define the options of redeeming for this offer.
 */
public data class OfferType(
  /**
   * How the offer is redeemed.
   */
  public val type: OfferRedemptionType,
  /**
   * Optional call to action.
   */
  public val cta: String?
) : Fragment.Data
