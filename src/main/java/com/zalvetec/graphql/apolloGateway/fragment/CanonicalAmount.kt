package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A monetary amount expressed in minor units using a base-10 exponent.
 */
public data class CanonicalAmount(
  /**
   * The amount expressed as an integer number of minor currency units.
   */
  public val minorUnits: Int,
  /**
   * The number of minor units per major currency unit represented as a power of 10.
   */
  public val exponent: Int,
  /**
   * The currency code.
   */
  public val currency: String,
) : Fragment.Data
