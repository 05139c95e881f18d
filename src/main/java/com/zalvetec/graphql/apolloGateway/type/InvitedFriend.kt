package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class InvitedFriend {
  companion object {
    /**
     * This shared value is the only member and is created once, lazily.
     */
    val type: p0_2 =
        p0_2.a_2(
            "InvitedFriend"
        ).a()
  }
}
