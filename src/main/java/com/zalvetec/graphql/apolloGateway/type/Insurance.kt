package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Insurance {
  companion object {
    /**
     * Initialized once, on companion first access, from the literal "Insurance".
     */
    val type: p0_2 = p0_2.a_2("Insurance").a()
  }
}
