package com.zalvetec.graphql.apolloGateway.type

/**
 * Input param to get the upgrade details for insurance for a given insurance type
 */
data class InsuranceUpgradeDetailsInput(
  val insuranceType: String,
)
