package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InactiveFlexHome {
  companion object {
    /**
     * Created once with the companion, named by the literal "InactiveFlexHome".
     */
    val type: p0_2 = p0_2.a_2("InactiveFlexHome").a()
  }
}
