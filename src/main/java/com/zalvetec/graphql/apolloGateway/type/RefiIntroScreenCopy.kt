/*
 * Holds a built schema descriptor for the GraphQL object type "RefiIntroScreenCopy".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class RefiIntroScreenCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefiIntroScreenCopy").build()
  }
}
