/*
 * Exposes an Apollo ObjectType named "DeviceDetails" through a companion value, built once.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class DeviceDetails {
  companion object {
    val type = ObjectType.Builder("DeviceDetails").build()
  }
}
