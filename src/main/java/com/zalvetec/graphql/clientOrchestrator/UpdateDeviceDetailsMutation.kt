/*
 * Defines a GraphQL mutation that sends a platform, a token and three optional device values to
 * updateDeviceDetails, and reads back only the token. Apollo builds the request from document(),
 * name() and id(), and serializeVariables hands this instance to the generated variables adapter.
 * Under Apollo's Optional rules, Optional.Absent leaves a variable unset, while
 * Optional.Present(null) sends an explicit null. adapter() parses the response into Data, and
 * rootField() gives the selection tree over the Mutation root type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.Platform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The two plain parameters map to non-null variables (Platform!, String!); the three wrapped ones
 * map to nullable variables and default to Optional.Absent.
 */
data class UpdateDeviceDetailsMutation(
  val platform: Platform,
  val token: String,
  val appVersion: Optional<Int?> = Optional.Absent,
  val advertisingID: Optional<String?> = Optional.Absent,
  val appsflyerToken: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<UpdateDeviceDetailsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateDeviceDetailsMutation_ResponseAdapter.Data.obj()

  /**
   * Each constructor property maps to one variable that the document declares, so renaming a
   * property here also means changing the operation string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateDeviceDetailsMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        "data",
        Mutation.type,
      )
      .selections(com.zalvetec.graphql.clientOrchestrator.selections.UpdateDeviceDetailsMutationSelections.__root)
      .build()

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val updateDeviceDetails: UpdateDeviceDetails,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Holds only token because the selection set is just { token }. No __typename is requested, so
   * none is parsed.
   */
  data class UpdateDeviceDetails(
    val token: String,
  )

  companion object {
    /**
     * A fixed identifier that is passed back unchanged by id(). It must stay paired with
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "a0b95b97f649e65ae32b8c9a9a2c843c9708558d6921b63087177442e9864b46"

    /**
     * Int, String and String carry no "!" here, which matches the three Optional properties. For
     * example, a null appVersion is only valid because of this.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateDeviceDetails(${'$'}platform: Platform!, ${'$'}token: String!, ${'$'}appVersion: Int, ${'$'}advertisingID: String, ${'$'}appsflyerToken: String) { updateDeviceDetails(platform: ${'$'}platform, token: ${'$'}token, appVersion: ${'$'}appVersion, advertisingID: ${'$'}advertisingID, appsflyerToken: ${'$'}appsflyerToken) { token } }"

    const val OPERATION_NAME: String = "UpdateDeviceDetails"
  }
}
