/*
 * Input that pairs one funding source id with a list of integer transaction categories.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CategorySmartRuleInput(
  val funding_source_id: String,
  val transaction_categories: List<Int>
)
