/*
 * Declares the GraphQL object type Period, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Period {
  companion object {
    val type: ObjectType = ObjectType.Builder("Period").build()
  }
}
