package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The name string given to ObjectType.Builder must match the class name exactly.
 */
class CurveCard {
  companion object {
    val type = ObjectType.Builder("CurveCard").build()
  }
}
