package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType

import ra.e0_2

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
) : e0_2.a_2
