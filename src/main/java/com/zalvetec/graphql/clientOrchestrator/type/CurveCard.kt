package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * The name string given to p0_2.a_2 must match the class name exactly.
 */
class CurveCard {
  companion object {
    val type = p0_2.a_2("CurveCard").a()
  }
}
