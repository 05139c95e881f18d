package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CreditStatement {
  companion object {
    /**
     * No members are declared; only this name string describes the type.
     */
    val type: p0_2 = p0_2.a_2("CreditStatement").a()
  }
}
