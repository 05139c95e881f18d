/*
 * Exposes one Apollo ObjectType named Fronted, built once in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class Fronted {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "Fronted").build()
  }
}
