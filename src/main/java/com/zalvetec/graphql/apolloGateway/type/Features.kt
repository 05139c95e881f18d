/*
 * Exposes one Apollo ObjectType named Features, built once in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class Features {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "Features").build()
  }
}
