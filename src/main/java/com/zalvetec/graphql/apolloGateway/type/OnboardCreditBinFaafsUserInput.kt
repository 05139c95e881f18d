package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Information to be sent to create bin FaaFS user
 */
data class OnboardCreditBinFaafsUserInput(
  /**
   * the curve account id
   */
  val curveAccountId: String,
  /**
   * the employment status of the user in bin credit specific format
   */
  val employmentTypes: List<CreditBinEmploymentStatuses>,
  /**
   * flag for whether the product is used for business
   */
  val isUsedForBusiness: Optional<Boolean> = Optional.Absent
)
