/*
 * Describes the GraphQL mutation that sets one boolean user preference. The name and enabled
 * variables are written by the variables adapter. The response adapter reads the reply into Data,
 * which nests UpdatePreferences, Preferences and a list of BooleanPreference entries. rootField
 * gives the selection tree under the Mutation type. The companion object holds the fixed id,
 * operation name and query text.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateUserPreferencesMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateUserPreferencesMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateUserPreferencesMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are non-null with no defaults, matching PreferenceName! and Boolean! in the query
 * text, so a caller must always supply both.
 */
data class UpdateUserPreferencesMutation(
  val name: PreferenceName,
  val enabled: Boolean,
) : com.apollographql.apollo3.api.Mutation<UpdateUserPreferencesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateUserPreferencesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named data and typed as Mutation, matching the top-level key of the response.
    val builder = CompiledField.Builder(name = "data", type = Mutation.type)
    return builder.selections(selections =
        UpdateUserPreferencesMutationSelections.__root).build()
  }

  data class Data(
    val updatePreferences: UpdatePreferences,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UpdatePreferences(
    val preferences: Preferences,
  )

  /**
   * The list itself is never null, but its entries may be, so readers have to handle null
   * elements.
   */
  data class Preferences(
    val booleanPreferences: kotlin.collections.List<BooleanPreference?>,
  )

  /**
   * Each entry pairs a preference name with the boolean value the server reports for it.
   */
  data class BooleanPreference(
    val name: PreferenceName,
    val value: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "07fcc06b53a416363798e59a9056204c38a36c81057c322311bc44007002e584"

    const val OPERATION_NAME: String = "UpdateUserPreferences"

    /**
     * The variables go into one inline request object on updatePreferences, so each call sends
     * exactly one name and enabled pair. The reply selects the booleanPreferences list.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateUserPreferences(${'$'}name: PreferenceName!, ${'$'}enabled: Boolean!) { updatePreferences(request: { name: ${'$'}name enabled: ${'$'}enabled } ) { preferences { booleanPreferences { name value } } } }"
  }
}
