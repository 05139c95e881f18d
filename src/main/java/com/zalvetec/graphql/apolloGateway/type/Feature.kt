package com.zalvetec.graphql.apolloGateway.type

import apollo.ObjectType

/**
 * Carries only the schema name; the builder sets no fields.
 */
public class Feature {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "Feature").build()
  }
}
