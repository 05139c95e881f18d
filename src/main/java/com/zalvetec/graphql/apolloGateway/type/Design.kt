/*
 * Holds a shared ObjectType descriptor for the GraphQL type Design.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class Design {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Design").build()
  }
}
