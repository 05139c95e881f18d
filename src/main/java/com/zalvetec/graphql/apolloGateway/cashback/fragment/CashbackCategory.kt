package com.zalvetec.graphql.apolloGateway.cashback.fragment

import ra.e0_2

/**
 * Only name is non-null; Color and Icon share one shape.
 */
data class CashbackCategory(
  val localizedName: String?,
  val name: String,
  val color: Color?,
  val icon: Icon?
) : e0_2.a_2 {
  data class Color(
    val __typename: String,
    val asset: Asset
  )

  data class Icon(
    val __typename: String,
    val asset: Asset
  )
}
