/*
 * Holds one decoded amount fragment: two integers and a currency, all required.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class CreditAmountFields(
  val minorUnits: Int,
  val currency: String,
  val exponent: Int
) : Fragment.Data
