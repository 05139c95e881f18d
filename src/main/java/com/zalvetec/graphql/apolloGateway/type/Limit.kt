/*
 * Holds the schema object type Limit, built with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Limit {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "Limit"
        ).build()
  }
}
