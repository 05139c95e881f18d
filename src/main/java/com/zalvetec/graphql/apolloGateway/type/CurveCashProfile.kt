/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type CurveCashProfile.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class CurveCashProfile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CurveCashProfile").build()
  }
}
