/*
 * Holds link text and its list of links, each with an id, a URL and text.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class TermsLink(
  val text: String,
  val links: List<Link>
) : Fragment.Data {
  data class Link(
    val id: String,
    val url: String,
    val text_value: String
  )
}
