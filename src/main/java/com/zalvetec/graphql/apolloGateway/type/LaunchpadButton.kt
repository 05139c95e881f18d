/*
 * Holds the schema object type LaunchpadButton, declared as implementing the LaunchpadItem
 * interface type.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class LaunchpadButton {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "LaunchpadButton"
        ).interfaces(listOf(LaunchpadItem.type)
        )
        .build()
  }
}
