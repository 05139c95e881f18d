/*
 * Groups a list of AmountLimitInput under one currency and funding source id.
 */
package com.zalvetec.graphql.apolloGateway.type

data class AmountLimitSmartRuleInput(
  val amountLimits: List<AmountLimitInput>,
  val currency: String,
  val funding_source_id: String
)
