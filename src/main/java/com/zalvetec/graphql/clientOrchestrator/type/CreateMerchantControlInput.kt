/*
 * Pairs a list of integer categories with one funding source ID as input.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class CreateMerchantControlInput(
  val categories: List<Int>,
  val fundingSourceID: String,
)
