/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type
 * DirectCreditFundingSourceState, built with no extra settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DirectCreditFundingSourceState {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("DirectCreditFundingSourceState").build()
  }
}
