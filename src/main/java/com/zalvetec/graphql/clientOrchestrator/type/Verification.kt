/*
 * Holds one ObjectType named "Verification", built once in its companion.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Verification {
  companion object {
    val type: ObjectType = ObjectType.Builder("Verification").build()
  }
}
