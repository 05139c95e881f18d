/*
 * Token creation input in which all four String fields are required.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CreateTokenInput(
  val accountId: String,
  val aispConnectionId: String,
  val code: String,
  val state: String,
)
