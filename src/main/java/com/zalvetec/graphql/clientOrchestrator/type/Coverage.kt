/*
 * Exposes an Apollo ObjectType named "Coverage" through a companion value, built once.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Coverage {
  companion object {
    val type = ObjectType.Builder("Coverage").build()
  }
}
