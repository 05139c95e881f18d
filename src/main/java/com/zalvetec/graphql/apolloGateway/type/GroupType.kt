package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class GroupType {
  companion object {
    /**
     * Built once from the literal "GroupType" when the companion initializes.
     */
    val type: p0_2 = p0_2.a_2("GroupType").a()
  }
}
