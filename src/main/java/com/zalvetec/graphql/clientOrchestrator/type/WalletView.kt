package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class WalletView {
  companion object {
    /**
     * Built once in the companion from the literal "WalletView".
     */
    val type: p0_2 = p0_2.a_2("WalletView").a()
  }
}
