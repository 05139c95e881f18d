/*
 * Carries three non-null values, minorUnits, exponent and currency, as fragment data.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

public data class Amount(
  public val minorUnits: Int,
  public val exponent: Int,
  public val currency: String,
) : Fragment.Data
