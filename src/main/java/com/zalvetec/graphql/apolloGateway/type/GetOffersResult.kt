package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class GetOffersResult {
  companion object {
    /**
     * Created once with the companion, from the literal name "GetOffersResult".
     */
    val type: p0_2 = p0_2.a_2("GetOffersResult").a()
  }
}
