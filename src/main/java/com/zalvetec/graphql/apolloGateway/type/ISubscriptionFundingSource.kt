package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class ISubscriptionFundingSource {
  companion object {
    /**
     * Also built via j0_2 rather than p0_2, once per class load.
     */
    val type: InterfaceType = InterfaceType.Builder("ISubscriptionFundingSource").build()
  }
}
