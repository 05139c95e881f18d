package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateAutoUseCurveCashMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateAutoUseCurveCashMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateAutoUseCurveCashMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

import ra.b_2
import ra.d_2
import ra.m0_2
import ra.p_2
import ra.y

import va.g_2

/**
 * The constructor properties are the operation variables. serializeVariables hands this instance
 * to the variables adapter, so they must match $name and $enabled in OPERATION_DOCUMENT.
 */
data class UpdateAutoUseCurveCashMutation(
  val name: PreferenceName,
  val enabled: Boolean,
) : m0_2<UpdateAutoUseCurveCashMutation.Data> {
  data class BooleanPreference(
    val name: PreferenceName,
    val value: Boolean,
  )

  data class Preferences(
    val booleanPreferences: List<BooleanPreference>,
  )

  data class UpdatePreferences(
    val preferences: Preferences,
  )

  /**
   * The nesting follows the selection set: updatePreferences, then preferences, then
   * booleanPreferences.
   */
  data class Data(
    val updatePreferences: UpdatePreferences,
  ) : m0_2.a_2

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): b_2<Data> = d_2.d(UpdateAutoUseCurveCashMutation_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): p_2 = p_2.a_2(
    "data",
    Mutation.type
  ).e(UpdateAutoUseCurveCashMutationSelections.__root).c()

  /**
   * Writes name and enabled from this instance. The document wraps them into the request object
   * itself, so callers never build an UpdatePreferencesInput here.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: y) = UpdateAutoUseCurveCashMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    // id() returns this fixed string, so it does not follow edits to OPERATION_DOCUMENT. Change
    // the two together.
    const val OPERATION_ID: String = "a9e68612cdf8955994fbcdbd693312604a6fdf2ed43ebc860176fc2f217ae479"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation UpdateAutoUseCurveCash($name: PreferenceName!, $enabled: Boolean!) {
     *   updatePreferences(
     *     request: {
     *       name: $name
     *       enabled: $enabled
     *     }
     *   ) {
     *     preferences {
     *       booleanPreferences {
     *         name
     *         value
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateAutoUseCurveCash(\$name: PreferenceName!, \$enabled: Boolean!) { updatePreferences(request: { name: \$name enabled: \$enabled } ) { preferences { booleanPreferences { name value } } } }"

    const val OPERATION_NAME: String = "UpdateAutoUseCurveCash"
  }
}
