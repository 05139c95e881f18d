package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class ISubscriptionFundingSource {
  companion object {
    /**
     * Also built via InterfaceType rather than ObjectType, once per class load.
     */
    val type: InterfaceType = InterfaceType.Builder("ISubscriptionFundingSource").build()
  }
}
