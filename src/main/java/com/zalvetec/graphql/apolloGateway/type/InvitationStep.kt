package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InvitationStep {
  companion object {
    /**
     * Built once, on first use of the companion; the class holds no instance state.
     */
    val type: p0_2 =
        p0_2.a_2(
            "InvitationStep"
        ).a()
  }
}
