package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * The class has no fields; its companion type is built from "Design".
 */
class Design {
  companion object {
    val type = p0_2.a_2("Design").a()
  }
}
