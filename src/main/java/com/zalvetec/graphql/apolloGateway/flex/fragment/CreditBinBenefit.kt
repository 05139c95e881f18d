/*
 * Holds the CreditBinBenefit fragment's data: title, subtitle and type strings, an optional Info
 * block, and for each Info a non-null list of titled descriptions.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Fragment

data class CreditBinBenefit(
    val title: String,
    val subtitle: String,
    val info: Info?,
    val type: String,
) : Fragment.Data {
  data class Info(
      val title: String,
      val subtitle: String,
      val descriptions: List<Description>,
  )

  data class Description(
      val title: String,
      val description: String,
  )
}
