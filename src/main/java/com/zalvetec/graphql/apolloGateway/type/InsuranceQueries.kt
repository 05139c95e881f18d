package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InsuranceQueries {
  companion object {
    /**
     * Created once with the companion, from the literal "InsuranceQueries".
     */
    val type: p0_2 = p0_2.a_2("InsuranceQueries").a()
  }
}
