/*
 * Holds only a companion ObjectType named "ActivateCurveCardResponse", and the class has no
 * members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class ActivateCurveCardResponse  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "ActivateCurveCardResponse"
        ).build()
  }
}
