/*
 * Shapes the updateDeviceDetails mutation for the runtime. It has five arguments, each bound to a
 * same-named operation variable, and a non-null DeviceDetails result from which only the non-null
 * token string is read. The child list precedes __root because object properties initialise in
 * declaration order.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.DeviceDetails
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateDeviceDetailsMutationSelections {
  private val __updateDeviceDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each CompiledVariable names the operation variable whose runtime value fills that argument, so
   * the platform argument takes whatever was passed as platform, and likewise for the other four.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateDeviceDetails",
      type = DeviceDetails.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "advertisingID",
        value = CompiledVariable("advertisingID")
      ).build(),
      CompiledArgument.Builder(
        name = "appVersion",
        value = CompiledVariable("appVersion")
      ).build(),
      CompiledArgument.Builder(
        name = "appsflyerToken",
        value = CompiledVariable("appsflyerToken")
      ).build(),
      CompiledArgument.Builder(
        name = "platform",
        value = CompiledVariable("platform")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__updateDeviceDetails
    ).build()
  )
}
