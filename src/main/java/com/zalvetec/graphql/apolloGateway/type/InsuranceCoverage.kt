package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InsuranceCoverage {
  companion object {
    /**
     * Built once from "InsuranceCoverage" when the companion initializes.
     */
    val type: p0_2 = p0_2.a_2("InsuranceCoverage").a()
  }
}
