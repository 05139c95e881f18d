package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment asset on Asset { id }, spread into the color and icon of a cashback category.
 */
data class Asset(
  val id: String
) : Fragment.Data
