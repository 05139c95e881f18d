package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class GroupedOffers {
  companion object {
    /**
     * Created once with the companion, from the literal "GroupedOffers".
     */
    val type: p0_2 = p0_2.a_2("GroupedOffers").a()
  }
}
