/*
 * Carries two required string identifiers as one input value, compared by value.
 */
package com.zalvetec.graphql.apolloGateway.type

data class RevokeAispConnectionInput(
  val accountId: String,
  val connectionId: String
)
