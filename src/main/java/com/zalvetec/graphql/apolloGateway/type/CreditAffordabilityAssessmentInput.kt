package com.zalvetec.graphql.apolloGateway.type

/**
 * Input object for a credit affordability assessment
 * @param [curveAccountId] the ID of the associated account
 * @param [financialAffordability] the financial affordability details
 */
data class CreditAffordabilityAssessmentInput(
  val curveAccountId: String,
  val financialAffordability: CreditFinancialAffordability
)
