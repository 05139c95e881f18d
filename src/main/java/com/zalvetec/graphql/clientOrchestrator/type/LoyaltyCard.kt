/*
 * Holds only the LoyaltyCard schema object type descriptor, built from its name.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class LoyaltyCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoyaltyCard").build()
  }
}
