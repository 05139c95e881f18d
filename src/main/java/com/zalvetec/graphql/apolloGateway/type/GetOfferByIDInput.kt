/*
 * Wraps one required String id in a data class with value equality.
 */
package com.zalvetec.graphql.apolloGateway.type

data class GetOfferByIDInput(
  val id: String,
)
