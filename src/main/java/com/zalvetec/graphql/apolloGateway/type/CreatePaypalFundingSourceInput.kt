/*
 * Requires paymentNonce, while countryCode defaults to Optional.Absent and may be left out.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

data class CreatePaypalFundingSourceInput(
  val countryCode: Optional<String?> = Optional.Absent,
  val paymentNonce: String,
)
