/*
 * Holds only the LoungeAccessDetails schema object type descriptor, built from its name.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class LoungeAccessDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoungeAccessDetails").build()
  }
}
