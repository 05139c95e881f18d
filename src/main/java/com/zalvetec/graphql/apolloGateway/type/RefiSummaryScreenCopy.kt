/*
 * Holds a built schema descriptor for the GraphQL object type "RefiSummaryScreenCopy".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class RefiSummaryScreenCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefiSummaryScreenCopy").build()
  }
}
