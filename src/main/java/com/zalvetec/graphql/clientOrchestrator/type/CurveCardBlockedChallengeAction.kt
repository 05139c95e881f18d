/*
 * Exposes an Apollo ObjectType named "CurveCardBlockedChallengeAction" through a companion value,
 * with nothing else added.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CurveCardBlockedChallengeAction {
  companion object {
    val type = ObjectType.Builder("CurveCardBlockedChallengeAction").build()
  }
}
