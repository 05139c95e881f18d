/*
 * Holds a built schema descriptor for the GraphQL object type "SecurityQuestion".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SecurityQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("SecurityQuestion").build()
  }
}
