/*
 * Holds a built schema descriptor for the GraphQL object type "RefiScreenCopy".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class RefiScreenCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefiScreenCopy").build()
  }
}
