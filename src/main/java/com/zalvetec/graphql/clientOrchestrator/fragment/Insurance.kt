/*
 * Holds insurance data: a reference string and three links, each carrying its GraphQL __typename
 * alongside the FileLink fragment with the file name and url.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Insurance(
  val aboutLink: AboutLink,
  val ipidLink: IpidLink,
  val tocLink: TocLink,
  val reference: String,
) : Fragment.Data {
  data class AboutLink(
    val __typename: String,
    val fileLink: FileLink,
  )

  data class IpidLink(
    val __typename: String,
    val fileLink: FileLink,
  )

  data class TocLink(
    val __typename: String,
    val fileLink: FileLink,
  )
}
