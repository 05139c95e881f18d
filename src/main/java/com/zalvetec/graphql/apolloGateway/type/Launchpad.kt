/*
 * Holds the schema object type Launchpad, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Launchpad {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "Launchpad"
        ).build()
  }
}
