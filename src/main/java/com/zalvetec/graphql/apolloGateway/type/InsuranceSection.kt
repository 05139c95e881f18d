package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InsuranceSection {
  companion object {
    /**
     * Initialized once from the literal "InsuranceSection"; keep the spelling exact.
     */
    val type: p0_2 = p0_2.a_2("InsuranceSection").a()
  }
}
