/*
 * A mutation that sends an account ID and a launchpad item input, and gets back the dismissed
 * state as lists of buttons and banners with their actions. The identity methods return constants
 * from the companion object. `adapter` parses the response into the nested data classes.
 * `rootField` exposes the same fields as a compiled tree. `serializeVariables` writes `accountId`
 * and `input` for the request.
 */
package com.zalvetec.graphql.apolloGateway.launchpad

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.launchpad.adapter.LaunchpadBannerDismissedMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.adapter.LaunchpadBannerDismissedMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.selections.LaunchpadBannerDismissedMutationSelections
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.LaunchpadItemInput

data class LaunchpadBannerDismissedMutation(
  val accountId: String,
  val input: LaunchpadItemInput,
) : Mutation<LaunchpadBannerDismissedMutation.Data> {

  /**
   * `launchpad` is the only nullable level; below it, `setDismissed` and both lists are non-null.
   */
  data class Data(
    val launchpad: Launchpad?,
  ) : Mutation.Data

  data class Launchpad(
    val setDismissed: SetDismissed,
  )

  data class SetDismissed(
    val buttons: List<Button>,
    val banners: List<Banner>,
  )

  data class Button(
    val id: String,
    val action: LaunchpadAction,
  )

  data class Banner(
    val id: String,
    val action: LaunchpadAction,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
    LaunchpadBannerDismissedMutation_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Mutation type, with children from the
   * selections object; these must describe the same fields as `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.zalvetec.graphql.apolloGateway.type.Mutation.type,
    )
      .selections(LaunchpadBannerDismissedMutationSelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this instance so the adapter can write its `accountId` and `input` properties as the
    // `$accountId` and `$input` variables.
    LaunchpadBannerDismissedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
      "fb6a8ecfee4dcf5caf4f6e2ebc114e8cc1e0c865518664f4396697afab20a40f"

    const val OPERATION_NAME: String = "launchpadBannerDismissed"

    /**
     * The text maps the `$accountId` variable onto the `accountID` argument of `launchpad`, and
     * `$input` onto the `input` argument of `setDismissed`.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation launchpadBannerDismissed(\$accountId: String!, \$input: LaunchpadItemInput!) { launchpad(accountID: \$accountId) { setDismissed(input: \$input) { buttons { id action } banners { id action } } } }"
  }
}
