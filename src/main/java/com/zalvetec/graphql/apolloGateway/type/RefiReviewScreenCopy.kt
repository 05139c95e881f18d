/*
 * Holds a built schema descriptor for the GraphQL object type "RefiReviewScreenCopy".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class RefiReviewScreenCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefiReviewScreenCopy").build()
  }
}
