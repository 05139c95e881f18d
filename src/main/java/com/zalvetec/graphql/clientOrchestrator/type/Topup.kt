/*
 * Registers the name Topup as an Apollo ObjectType with no fields.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

public class Topup {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Topup").build()
  }
}
