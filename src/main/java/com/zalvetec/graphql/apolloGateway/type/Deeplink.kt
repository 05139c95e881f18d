/*
 * Holds a shared ObjectType descriptor for the GraphQL type Deeplink.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class Deeplink {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Deeplink").build()
  }
}
