package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * This class has no fields; only its companion type is defined here.
 */
class CurveCardBlockedChallenge {
  companion object {
    val type = p0_2.a_2("CurveCardBlockedChallenge").a()
  }
}
