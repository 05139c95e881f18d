/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type
 * DirectCreditPaymentMethodMutationResponse, built with no extra settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DirectCreditPaymentMethodMutationResponse {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("DirectCreditPaymentMethodMutationResponse").build()
  }
}
