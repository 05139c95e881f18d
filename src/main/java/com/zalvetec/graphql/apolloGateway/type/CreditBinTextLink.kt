package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CreditBinTextLink {
  companion object {
    /**
     * The string is a literal copy of the class name, not derived from it.
     */
    val type: p0_2 = p0_2.a_2("CreditBinTextLink")
        .a()
  }
}
