package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CreditTextWithLinks {
  companion object {
    /**
     * No members are declared; the name string equals the class name.
     */
    val type: p0_2 = p0_2.a_2("CreditTextWithLinks").a()
  }
}
