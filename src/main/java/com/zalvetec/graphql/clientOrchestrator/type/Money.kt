/*
 * Holds only the Money schema object type descriptor, built from its name.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Money {
  companion object {
    val type: ObjectType = ObjectType.Builder("Money").build()
  }
}
