/*
 * Holds a single UpdatePreferencesInput variable for a GraphQL mutation that updates preferences,
 * and supplies the Apollo runtime with the operation's id, text and name. serializeVariables hands
 * the whole input object to the variables adapter. The response adapter from adapter() parses the
 * reply into Data, then UpdatePreferences, then Preferences, then StringArrayPreference. rootField
 * pairs the compiled selections with the Mutation type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateBackupCardsMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateBackupCardsMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateBackupCardsMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.UpdatePreferencesInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * The caller builds the entire input object, so the contents of the request are decided outside
 * this class.
 */
data class UpdateBackupCardsMutation(
  val request: UpdatePreferencesInput,
) : com.apollographql.apollo3.api.Mutation<UpdateBackupCardsMutation.Data> {
  /**
   * A preference whose value is a non-null list of non-null strings.
   */
  data class StringArrayPreference(
    val name: PreferenceName,
    val value: List<String>,
  )

  /**
   * The nullability here is the reverse of the boolean case: the whole list may be null, but any
   * list that is present holds no null entries.
   */
  data class Preferences(
    val stringArrayPreferences: List<StringArrayPreference>?,
  )

  data class UpdatePreferences(
    val preferences: Preferences,
  )

  data class Data(
    val updatePreferences: UpdatePreferences,
  ) : com.apollographql.apollo3.api.Mutation.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the field-level Data adapter so that it reads the surrounding JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateBackupCardsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  ).selections(UpdateBackupCardsMutationSelections.__root).build()

  /**
   * Writes the single request variable, and any custom scalars inside it go through
   * customScalarAdapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = UpdateBackupCardsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    // Returned by id() to identify this document, so it must stay paired with OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "1ed4906a27767f65bb18275a1bfd105a5626cdae49b4850ad4039299bfa7a264"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation UpdateBackupCards($request: UpdatePreferencesInput!) {
     *   updatePreferences(
     *     request: $request
     *   ) {
     *     preferences {
     *       stringArrayPreferences {
     *         name
     *         value
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateBackupCards(\$request: UpdatePreferencesInput!) { updatePreferences(request: \$request) { preferences { stringArrayPreferences { name value } } } }"

    // Must equal the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "UpdateBackupCards"
  }
}
