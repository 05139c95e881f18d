/*
 * Input holding one required, non-null curveAccountId string, compared by value.
 */
package com.zalvetec.graphql.apolloGateway.type

data class JoinWaitlistCreditBinFaafsInput(
  val curveAccountId: kotlin.String
)
