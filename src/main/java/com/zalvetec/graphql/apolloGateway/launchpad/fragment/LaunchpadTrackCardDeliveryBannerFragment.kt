/*
 * Immutable value for a banner that tracks card delivery, holding a delivery status enum, an
 * account id, design details, and an estimated delivery date kept as a String, all required.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.Fragment

data class LaunchpadTrackCardDeliveryBannerFragment(
  val action: LaunchpadAction,
  val id: String,
  val description: String,
  val status: CurveCardDeliveryStatus,
  val accountID: String,
  val designURL: String,
  val title: String,
  val estimatedDeliveryDate: String,
  val designIdCard: String,
) : Fragment.Data
