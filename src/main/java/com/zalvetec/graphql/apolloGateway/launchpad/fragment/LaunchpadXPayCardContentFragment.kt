/*
 * Immutable holder for the four required strings a parsed XPay card-content fragment carries.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.apollographql.apollo3.api.Fragment

data class LaunchpadXPayCardContentFragment(
  val title: String,
  val iconURL: String,
  val description: String,
  val cta: String,
) : Fragment.Data
