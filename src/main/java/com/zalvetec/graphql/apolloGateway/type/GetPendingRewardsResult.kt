package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class GetPendingRewardsResult {
  companion object {
    /**
     * Built once per class load from the literal "GetPendingRewardsResult"; keep the spelling
     * exact.
     */
    val type: p0_2 = p0_2.a_2("GetPendingRewardsResult").a()
  }
}
