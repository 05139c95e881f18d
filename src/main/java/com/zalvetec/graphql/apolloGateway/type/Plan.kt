/*
 * Declares the GraphQL object type Plan, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Plan {
  companion object {
    val type: ObjectType = ObjectType.Builder("Plan").build()
  }
}
