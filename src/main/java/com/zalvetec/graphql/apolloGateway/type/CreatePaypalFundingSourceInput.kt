package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * paymentNonce follows the defaulted countryCode, so skipping countryCode needs named arguments.
 */
data class CreatePaypalFundingSourceInput(
  val countryCode: s0_2<String?> = s0_2.a_2,
  val paymentNonce: String,
)
