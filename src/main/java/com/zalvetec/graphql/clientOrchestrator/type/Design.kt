/*
 * Exposes an Apollo ObjectType named "Design" through a companion value, built once.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Design {
  companion object {
    val type = ObjectType.Builder("Design").build()
  }
}
