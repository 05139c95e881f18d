package com.zalvetec.graphql.apolloGateway.type

/**
 * Input to look up funding sources eligible for linking to an AISP account
 */
data class GetEligibleFundingSourcesForLinkToAispAccountInput(
  /**
   * Account ID
   */
  val accountId: String,
)
