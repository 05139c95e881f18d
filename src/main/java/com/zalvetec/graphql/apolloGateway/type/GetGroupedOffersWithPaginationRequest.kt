/*
 * Holds a group name, an Int limit and a page token, all required.
 */
package com.zalvetec.graphql.apolloGateway.type

data class GetGroupedOffersWithPaginationRequest(
  val groupNameTypeOffer: String,
  val limit: Int,
  val pageToken: String,
)
