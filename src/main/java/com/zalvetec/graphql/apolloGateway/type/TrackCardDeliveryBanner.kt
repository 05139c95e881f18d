/*
 * Describes the TrackCardDeliveryBanner object type, declared as implementing the LaunchpadItem
 * interface, so selections on LaunchpadItem can resolve to it.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TrackCardDeliveryBanner {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("TrackCardDeliveryBanner")
        .interfaces(listOf(LaunchpadItem.type))
        .build()
  }
}
