package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InsuranceUpgradeDetails {
  companion object {
    /**
     * Created once with the companion, named "InsuranceUpgradeDetails".
     */
    val type: p0_2 = p0_2.a_2("InsuranceUpgradeDetails").a()
  }
}
