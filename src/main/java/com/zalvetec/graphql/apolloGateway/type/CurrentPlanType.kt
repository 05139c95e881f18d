package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CurrentPlanType {
  companion object {
    /**
     * A class, not an enum; it declares no plan constants.
     */
    val type: p0_2 = p0_2.a_2("CurrentPlanType").a()
  }
}
