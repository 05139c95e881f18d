/*
 * Holds one shared Apollo ObjectType named "UserPreferencesResult" in a companion object.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class UserPreferencesResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserPreferencesResult").build()
  }
}
