/*
 * Holds the schema object type Limits, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Limits {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "Limits"
        ).build()
  }
}
