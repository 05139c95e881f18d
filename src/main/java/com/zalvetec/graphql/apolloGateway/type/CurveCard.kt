package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CurveCard {
  companion object {
    /**
     * Only the name string is declared; the class has no members.
     */
    val type: p0_2 = p0_2.a_2("CurveCard").a()
  }
}
