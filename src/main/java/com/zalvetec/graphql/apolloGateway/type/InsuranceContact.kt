package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InsuranceContact {
  companion object {
    /**
     * The literal passed to a_2 must read exactly "InsuranceContact".
     */
    val type: p0_2 = p0_2.a_2("InsuranceContact").a()
  }
}
