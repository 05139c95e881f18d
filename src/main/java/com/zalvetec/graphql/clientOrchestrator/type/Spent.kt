/*
 * Registers the name Spent as an Apollo ObjectType with no fields.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

public class Spent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Spent").build()
  }
}
