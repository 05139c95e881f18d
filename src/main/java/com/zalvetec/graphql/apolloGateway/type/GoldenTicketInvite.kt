package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class GoldenTicketInvite {
  companion object {
    /**
     * Created once with the companion, named by the literal "GoldenTicketInvite".
     */
    val type: p0_2 = p0_2.a_2("GoldenTicketInvite").a()
  }
}
