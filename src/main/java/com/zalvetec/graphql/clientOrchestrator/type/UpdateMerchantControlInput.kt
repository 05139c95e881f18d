/*
 * Holds four required input values, including a list of Int categories.
 */
package com.zalvetec.graphql.clientOrchestrator.type

public data class UpdateMerchantControlInput(
  public val id: String,
  public val categories: List<Int>,
  public val fundingSourceID: String,
  public val enabled: Boolean
)
