/*
 * Builds an Apollo ObjectType descriptor holding only the name Query.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "Query"
    ).build()
  }
}
