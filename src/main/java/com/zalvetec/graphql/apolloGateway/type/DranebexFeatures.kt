/*
 * Holds the schema object type DranebexFeatures, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class DranebexFeatures {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "DranebexFeatures"
        ).build()
  }
}
