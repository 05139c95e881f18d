/*
 * Fragment data with a type name and three nullable variant shapes; the response adapter fills a
 * variant only when the type name matches that variant's concrete type.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class MonetaryAmount(
  val __typename: String,
  val onCryptoMonetaryAmount: OnCryptoMonetaryAmount?,
  val onFiatMonetaryAmount: OnFiatMonetaryAmount?,
  val onPointAmount: OnPointAmount?
) : Fragment.Data {

  data class OnCryptoMonetaryAmount(
    val minorUnits: Int,
    val exponent: Int,
    val currency: String
  )

  data class OnFiatMonetaryAmount(
    val minorUnits: Int,
    val exponent: Int,
    val currency: String
  )

  data class OnPointAmount(
    val minorUnits: Int,
    val exponent: Int,
    val identifier: String
  )
}
