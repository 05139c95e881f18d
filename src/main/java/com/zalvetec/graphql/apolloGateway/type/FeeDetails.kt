/*
 * Declares the Apollo ObjectType for FeeDetails; the class itself holds no instance data.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class FeeDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "FeeDetails").build()
  }
}
