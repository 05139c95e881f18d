/*
 * Exposes an Apollo ObjectType named "CurveCardBlockedChallenge" through a companion value, with
 * nothing else added.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CurveCardBlockedChallenge {
  companion object {
    val type = ObjectType.Builder("CurveCardBlockedChallenge").build()
  }
}
