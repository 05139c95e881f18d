/*
 * Holds only a companion ObjectType named "Balance", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Balance  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Balance"
        ).build()
  }
}
