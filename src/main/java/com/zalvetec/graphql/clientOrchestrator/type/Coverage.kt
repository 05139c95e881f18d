package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * A marker class whose only content is the type built from "Coverage".
 */
class Coverage {
  companion object {
    val type = p0_2.a_2("Coverage").a()
  }
}
