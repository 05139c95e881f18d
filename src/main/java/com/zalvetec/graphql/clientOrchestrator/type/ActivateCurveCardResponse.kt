package com.zalvetec.graphql.clientOrchestrator.type

import ra.ObjectType

class ActivateCurveCardResponse  {
  companion object {
    /**
     * Holds just the name; field access goes through other code paths.
     */
    val type: ObjectType = ObjectType.Builder(
          name = "ActivateCurveCardResponse"
        ).build()
  }
}
