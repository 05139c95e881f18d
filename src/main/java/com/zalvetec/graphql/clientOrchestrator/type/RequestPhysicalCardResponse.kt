package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * Holds no data; its type value is keyed by the exact name "RequestPhysicalCardResponse".
 */
class RequestPhysicalCardResponse {
  companion object {
    val type: p0_2 = p0_2.a_2("RequestPhysicalCardResponse").a()
  }
}
