/*
 * Pairs an integer amount with one AmountLimitFunction value; neither may be null.
 */
package com.zalvetec.graphql.apolloGateway.type

data class AmountLimitInput(
  val amount: Int,
  val function: AmountLimitFunction
)
