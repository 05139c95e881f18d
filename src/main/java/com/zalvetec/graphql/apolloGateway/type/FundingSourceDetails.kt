/*
 * Exposes one Apollo ObjectType named FundingSourceDetails through the companion's type property.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class FundingSourceDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "FundingSourceDetails").build()
  }
}
