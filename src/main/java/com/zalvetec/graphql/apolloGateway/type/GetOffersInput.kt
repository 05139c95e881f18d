/*
 * Carries a required Int limit and a required String pageToken, neither with a default.
 */
package com.zalvetec.graphql.apolloGateway.type

data class GetOffersInput(
  val limit: Int,
  val pageToken: String,
)
