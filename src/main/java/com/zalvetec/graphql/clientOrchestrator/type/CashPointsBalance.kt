/*
 * Holds only a companion ObjectType named "CashPointsBalance", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CashPointsBalance  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "CashPointsBalance"
        ).build()
  }
}
