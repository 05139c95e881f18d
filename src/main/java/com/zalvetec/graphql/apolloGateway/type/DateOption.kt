/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DateOption.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DateOption {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DateOption").build()
  }
}
