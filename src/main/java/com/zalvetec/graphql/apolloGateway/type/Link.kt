/*
 * Holds the schema object type Link, built with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "Link"
        ).build()
  }
}
