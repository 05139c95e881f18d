/*
 * Holds a category's names and its optional color and icon, each pairing a __typename with the
 * Asset fragment read from the same object.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Fragment

data class CashbackCategory(
  val localizedName: String?,
  val name: String,
  val color: Color?,
  val icon: Icon?
) : Fragment.Data {
  data class Color(
    val __typename: String,
    val asset: Asset
  )

  data class Icon(
    val __typename: String,
    val asset: Asset
  )
}
