/*
 * Holds a built schema descriptor for the GraphQL object type "RefiTargetScreenCopy".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class RefiTargetScreenCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefiTargetScreenCopy").build()
  }
}
