/*
 * Holds a price as a currency code with two integer fields.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Price(
  val currency: String,
  val minorUnits: Int,
  val exponent: Int,
) : Fragment.Data
