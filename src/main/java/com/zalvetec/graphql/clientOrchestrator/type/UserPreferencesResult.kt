package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class UserPreferencesResult {
  companion object {
    /**
     * Built once in the companion from the literal "UserPreferencesResult".
     */
    val type: p0_2 = p0_2.a_2("UserPreferencesResult").a()
  }
}
