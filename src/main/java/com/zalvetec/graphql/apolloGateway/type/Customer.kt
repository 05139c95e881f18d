/*
 * Holds a shared ObjectType descriptor for the GraphQL type Customer.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class Customer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Customer").build()
  }
}
