package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The name string given to p0_2.a_2 must match the class name exactly.
 */
class DigitalCurveCard {
  companion object {
    val type = ObjectType.Builder("DigitalCurveCard").build()
  }
}
