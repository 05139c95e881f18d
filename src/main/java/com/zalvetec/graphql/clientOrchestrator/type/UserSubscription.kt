package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class UserSubscription {
  companion object {
    /**
     * Companion-held p0_2 built from "UserSubscription", shared by every use.
     */
    val type: p0_2 = p0_2.a_2("UserSubscription").a()
  }
}
