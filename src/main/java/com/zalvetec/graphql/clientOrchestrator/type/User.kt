package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class User {
  companion object {
    /**
     * Kept in the companion, so this one p0_2 built from "User" is shared.
     */
    val type: p0_2 = p0_2.a_2("User").a()
  }
}
