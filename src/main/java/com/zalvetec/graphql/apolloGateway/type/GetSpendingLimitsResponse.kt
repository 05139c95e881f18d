package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class GetSpendingLimitsResponse {
  companion object {
    /**
     * Initialized once, on companion first access, from "GetSpendingLimitsResponse".
     */
    val type: p0_2 = p0_2.a_2("GetSpendingLimitsResponse").a()
  }
}
