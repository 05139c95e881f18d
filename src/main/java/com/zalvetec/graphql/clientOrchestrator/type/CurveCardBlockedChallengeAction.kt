package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * The type is built once, when the companion is first accessed.
 */
class CurveCardBlockedChallengeAction {
  companion object {
    val type = p0_2.a_2("CurveCardBlockedChallengeAction").a()
  }
}
