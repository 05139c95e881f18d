/*
 * Holds only a companion ObjectType named "BooleanPreferenceResult", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class BooleanPreferenceResult  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "BooleanPreferenceResult"
        ).build()
  }
}
