/*
 * Describes DirectCreditPaymentAmountInput as a GraphQL object type through a shared ObjectType
 * descriptor, not a data class.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DirectCreditPaymentAmountInput {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("DirectCreditPaymentAmountInput").build()
  }
}
