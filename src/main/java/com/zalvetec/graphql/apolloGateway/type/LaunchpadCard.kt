/*
 * Holds the schema object type LaunchpadCard, declared as implementing the LaunchpadItem interface
 * type.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class LaunchpadCard {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "LaunchpadCard"
        ).interfaces(listOf(LaunchpadItem.type)
        )
        .build()
  }
}
