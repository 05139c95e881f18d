package com.zalvetec.graphql.apolloGateway.type

import ra.j0_2

class ISubscriptionFundingSource {
  companion object {
    /**
     * Also built via j0_2 rather than p0_2, once per class load.
     */
    val type: j0_2 = j0_2.a_2("ISubscriptionFundingSource").a()
  }
}
