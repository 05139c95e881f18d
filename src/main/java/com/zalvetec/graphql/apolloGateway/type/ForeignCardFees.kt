/*
 * Holds the Apollo ObjectType named ForeignCardFees, built once in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class ForeignCardFees {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "ForeignCardFees").build()
  }
}
