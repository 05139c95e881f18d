/*
 * Holds the GraphQL object type descriptor named ExtendAispConnectionResult, built once in the
 * companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class ExtendAispConnectionResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "ExtendAispConnectionResult").build()
  }
}
