/*
 * Immutable value for a launchpad card fragment: seven required fields, including call-to-action
 * text and a flag for whether the card can be dismissed.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.Fragment

data class LaunchpadCardFragment(
  val action: LaunchpadAction,
  val id: String,
  val cta: String,
  val description: String,
  val iconURL: String,
  val isDismissible: Boolean,
  val title: String,
) : Fragment.Data
