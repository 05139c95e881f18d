/*
 * Parsed URI fragment: its type name, plus URL or deeplink branches, each holding a string value.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment

import com.apollographql.apollo3.api.Fragment

data class Uri(
  val __typename: String,
  val onUrl: OnUrl?,
  val onDeeplink: OnDeeplink?
) : Fragment.Data {
  data class OnDeeplink(
    val value: String
  )

  data class OnUrl(
    val value: String
  )
}
