/*
 * Holds the schema object type LaunchpadMutations, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class LaunchpadMutations {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "LaunchpadMutations"
        ).build()
  }
}
