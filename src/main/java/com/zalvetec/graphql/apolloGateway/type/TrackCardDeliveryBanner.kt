package com.zalvetec.graphql.apolloGateway.type

import graphqlapi.ObjectType

class TrackCardDeliveryBanner {
  companion object {
    /**
     * Unlike its neighbours, this builder lists a possible type, LaunchpadItem, before build.
     */
    val type: ObjectType =
        ObjectType.Builder("TrackCardDeliveryBanner")
        .possibleTypes(listOf(LaunchpadItem.type))
        .build()
  }
}
