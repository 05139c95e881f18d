/*
 * Registers the GetSpendingLimitsResponse schema name as an Apollo ObjectType, built when the
 * companion initializes.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class GetSpendingLimitsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetSpendingLimitsResponse").build()
  }
}
