/*
 * Holds a tooltip's title, description, thumbnail string and named links, all required non-null.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment

import com.apollographql.apollo3.api.Fragment

data class Tooltip(
  val description: String,
  val links: List<Link>,
  val thumbnail: String,
  val title: String
) : Fragment.Data {
  data class Link(
    val name: String,
    val url: String
  )
}
