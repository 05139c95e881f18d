package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.e0_2

/**
 * All three fields are non-nullable, so fromJson fails if any is missing.
 */
data class CreditAmountFields(
  val minorUnits: Int,
  val currency: String,
  val exponent: Int
) : e0_2.a_2
