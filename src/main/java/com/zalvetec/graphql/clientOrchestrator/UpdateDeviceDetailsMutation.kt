package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.Platform
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.s0_2
import ra.y
import va.g_2

/**
 * The two plain parameters map to non-null variables (Platform!, String!); the three wrapped ones
 * map to nullable variables and default to s0_2.a_2.
 */
data class UpdateDeviceDetailsMutation(
  val platform: Platform,
  val token: String,
  val appVersion: s0_2<Int?> = s0_2.a_2,
  val advertisingID: s0_2<String?> = s0_2.a_2,
  val appsflyerToken: s0_2<String?> = s0_2.a_2,
) : m0_2<UpdateDeviceDetailsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): b_2<Data> =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateDeviceDetailsMutation_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y):
      Unit =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateDeviceDetailsMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun rootField(): p_2 =
      p_2.a_2(
        "data",
        Mutation.type,
      )
      .e(com.zalvetec.graphql.clientOrchestrator.selections.UpdateDeviceDetailsMutationSelections.__root)
      .c()

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val updateDeviceDetails: UpdateDeviceDetails,
  ) : m0_2.a_2

  /**
   * Only token is selected in the document, so the response object carries just that field.
   */
  data class UpdateDeviceDetails(
    val token: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a0b95b97f649e65ae32b8c9a9a2c843c9708558d6921b63087177442e9864b46"

    /**
     * Variable names and types must match the constructor properties: appVersion is Int, and the
     * three optional variables carry no '!'. ${'$'} yields a literal dollar.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateDeviceDetails(${'$'}platform: Platform!, ${'$'}token: String!, ${'$'}appVersion: Int, ${'$'}advertisingID: String, ${'$'}appsflyerToken: String) { updateDeviceDetails(platform: ${'$'}platform, token: ${'$'}token, appVersion: ${'$'}appVersion, advertisingID: ${'$'}advertisingID, appsflyerToken: ${'$'}appsflyerToken) { token } }"

    const val OPERATION_NAME: String = "UpdateDeviceDetails"
  }
}
