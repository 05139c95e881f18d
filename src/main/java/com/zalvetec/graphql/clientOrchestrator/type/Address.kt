/*
 * Holds only a companion ObjectType named "Address", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Address  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Address"
        ).build()
  }
}
