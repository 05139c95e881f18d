/*
 * Input that holds the number of items per page and the page number to request.
 */
package com.zalvetec.graphql.apolloGateway.type

data class ConnectionPageOptions(
  val itemsPerPage: Int,
  val page: Int
)
