/*
 * Defines the GraphQL mutation that sends one non-null UpdatePreferencesInput and reads back the
 * list of preferences that results. The Apollo runtime writes the input through
 * serializeVariables, sends document() under name() or id(), and parses the reply with adapter()
 * into the nested Data, Preferences, UpdatePreferences and Preference classes, which mirror the
 * selection nesting in the document.
 */
package com.zalvetec.graphql.apolloGateway.settings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.settings.adapter.UpdateUserPreferencesMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.settings.adapter.UpdateUserPreferencesMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.settings.selections.UpdateUserPreferencesMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.UpdatePreferencesInput

data class UpdateUserPreferencesMutation(
  val input: UpdatePreferencesInput,
) : com.apollographql.apollo3.api.Mutation<UpdateUserPreferencesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that the whole Data class is read from and written
   * to one JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateUserPreferencesMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    UpdateUserPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the compiled selection tree for the Mutation root type under the key "data", so that
   * cached or normalized reads follow the same fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  ).selections(UpdateUserPreferencesMutationSelections.__root)
    .build()

  data class Data(
    val preferences: Preferences,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "fd3306e32956d2f447314dcde1769dd358b6667c46b669647c9c84e2e8793060"
    /**
     * Each inline fragment aliases its `value` field as stringVal, stringArrVal or boolVal,
     * because the three fields have different types and could not share one response key. The
     * property names in the On* classes must match these aliases.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateUserPreferences(\$input: UpdatePreferencesInput!) { preferences { updatePreferences(input: \$input) { preferences { __typename name ... on StringPreference { stringVal: value } ... on StringArrayPreference { stringArrVal: value } ... on BooleanPreference { boolVal: value } } } } }"
    const val OPERATION_NAME: String = "updateUserPreferences"
  }

  data class Preferences(
    val updatePreferences: UpdatePreferences,
  )

  data class UpdatePreferences(
    val preferences: List<Preference>,
  )

  /**
   * name and __typename are always selected; each On* field is nullable and stands for one inline
   * fragment in the document.
   */
  data class Preference(
    val __typename: String,
    val name: PreferenceName,
    val onStringPreference: OnStringPreference?,
    val onStringArrayPreference: OnStringArrayPreference?,
    val onBooleanPreference: OnBooleanPreference?,
  )

  data class OnStringPreference(
    val stringVal: String,
  )

  data class OnStringArrayPreference(
    val stringArrVal: List<String>,
  )

  data class OnBooleanPreference(
    val boolVal: Boolean,
  )
}
