/*
 * Holds only a companion ObjectType named "BeginDocAndSelfieResponse", and the class has no
 * members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class BeginDocAndSelfieResponse  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "BeginDocAndSelfieResponse"
        ).build()
  }
}
