package com.zalvetec.graphql.apolloGateway.subscription.fragment

import ra.e0_2

/**
 * Every field is required; the adapter throws when one is absent.
 */
data class Tooltip(
  val description: String,
  val links: List<Link>,
  val thumbnail: String,
  val title: String
) : e0_2.a_2 {
  data class Link(
    val name: String,
    val url: String
  )
}
