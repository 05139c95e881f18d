/*
 * Holds the two variables for a GraphQL mutation that sets one boolean preference, and supplies
 * the Apollo runtime with the operation's id, text and name. serializeVariables writes name and
 * enabled through the variables adapter when a request is built. The response adapter from
 * adapter() parses the reply into Data, then UpdatePreferences, then Preferences, then
 * BooleanPreference. rootField pairs the compiled selections with the Mutation type, so the
 * runtime can walk the same field tree that the response adapter reads.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateAutoUseCurveCashMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateAutoUseCurveCashMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateAutoUseCurveCashMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class UpdateAutoUseCurveCashMutation(
  val name: PreferenceName,
  val enabled: Boolean,
) : com.apollographql.apollo3.api.Mutation<UpdateAutoUseCurveCashMutation.Data> {
  /**
   * One returned preference as a name and value pair; the server echoes every boolean preference,
   * not just the one named in the request.
   */
  data class BooleanPreference(
    val name: PreferenceName,
    val value: Boolean,
  )

  /**
   * The list itself is non-null, but its entries may be null, so readers must handle null items
   * rather than a missing list.
   */
  data class Preferences(
    val booleanPreferences: List<BooleanPreference?>,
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
  override fun adapter(): Adapter<Data> = UpdateAutoUseCurveCashMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  ).selections(UpdateAutoUseCurveCashMutationSelections.__root).build()

  /**
   * Both variables are non-null, which matches their required declarations in OPERATION_DOCUMENT,
   * so the server always receives a value for each.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = UpdateAutoUseCurveCashMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    // Returned by id() to identify this exact document, so it must stay paired with
    // OPERATION_DOCUMENT.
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

    // Must equal the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "UpdateAutoUseCurveCash"
  }
}
