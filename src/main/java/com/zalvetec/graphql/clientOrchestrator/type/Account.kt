/*
 * Holds only a companion ObjectType named "Account", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Account  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Account"
        ).build()
  }
}
