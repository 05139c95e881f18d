package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

/**
 * The class has no members; only its companion type value is used.
 */
class DeviceDetails {
  companion object {
    val type = p0_2.a_2("DeviceDetails").a()
  }
}
