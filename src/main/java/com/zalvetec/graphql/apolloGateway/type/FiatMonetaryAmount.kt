/*
 * Exposes one Apollo ObjectType named FiatMonetaryAmount through the companion's type property.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class FiatMonetaryAmount {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "FiatMonetaryAmount").build()
  }
}
