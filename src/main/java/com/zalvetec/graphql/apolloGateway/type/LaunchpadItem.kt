package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class LaunchpadItem {
  companion object {
    /**
     * Built with InterfaceType, unlike the ObjectType builder used by the sibling types.
     */
    val type: InterfaceType =
        InterfaceType.Builder(
            "LaunchpadItem"
        ).build()
  }
}
