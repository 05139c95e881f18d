/*
 * Builds one Apollo ObjectType named GetPendingRewardsResult, held in a companion property.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class GetPendingRewardsResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetPendingRewardsResult").build()
  }
}
