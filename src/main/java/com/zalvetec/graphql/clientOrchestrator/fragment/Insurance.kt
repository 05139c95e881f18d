package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Fragment2

data class Insurance(
  val aboutLink: AboutLink,
  val ipidLink: IpidLink,
  val tocLink: TocLink,
  val reference: String,
) : Fragment2.Data2 {
  /**
   * The three link types share one shape: __typename plus a FileLink fragment.
   */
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
