/*
 * Immutable value holding the four fields a launchpad button fragment carries, each required: an
 * action, an id, an icon URL and a title.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.Fragment

data class LaunchpadButtonFragment(
  val action: LaunchpadAction,
  val id: String,
  val iconURL: String,
  val title: String,
) : Fragment.Data
