/*
 * Input value pairing an account ID with an integer employment code.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CurveBusinessCardReissueRequest(
  val accountID: String,
  val employmentCode: Int
)
