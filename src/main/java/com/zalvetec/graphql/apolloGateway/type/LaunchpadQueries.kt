/*
 * Holds the schema object type LaunchpadQueries, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class LaunchpadQueries {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "LaunchpadQueries"
        ).build()
  }
}
