/*
 * Holds a text string alongside a list of named placeholders, each wrapping a Uri fragment tagged
 * with its __typename.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaceholderText(
  val placeholders: List<Placeholder>,
  val text: String
) : Fragment.Data {
  data class Placeholder(
    val name: String,
    val uri: Uri
  )

  data class Uri(
    val __typename: String,
    val uri: com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri
  )
}
