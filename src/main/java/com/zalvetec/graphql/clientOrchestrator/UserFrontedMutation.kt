/*
 * Describes a GraphQL mutation that sets one boolean preference, picked by a PreferenceName, to
 * enabled or disabled, and reads back the user's id and full list of boolean preferences. The
 * Apollo runtime calls serializeVariables to write name and enabled into the request variables. It
 * then sends the document text or its id. The response is decoded through adapter() into the
 * nested Data, UpdatePreferences, Preferences and BooleanPreference classes, using the selection
 * tree from rootField(). Because this is a data class, two instances with the same name and
 * enabled compare equal.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.UserFrontedMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UserFrontedMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UserFrontedMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

data class UserFrontedMutation(
  val name: PreferenceName,
  val enabled: Boolean
) : Mutation<UserFrontedMutation.Data> {



  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
// The variables adapter reads name and enabled from this instance. The keys it writes must match
// the $name and $enabled variables declared in OPERATION_DOCUMENT, because the server binds them
// by name.
UserFrontedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserFrontedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type=com.zalvetec.graphql.clientOrchestrator.type.Mutation.type)
      .selections(UserFrontedMutationSelections.__root)
      .build()


  data class Data(
    val updatePreferences: UpdatePreferences
  ) : Mutation.Data

  data class UpdatePreferences(
    val id: String,
    val preferences: Preferences
  )

  data class Preferences(
    val booleanPreferences: List<BooleanPreference?>
  )

  data class BooleanPreference(
    val name: PreferenceName,
    val value: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "7568d59a8ac25deb4c86bc91b910d4898930556953b23a19bcf2ebb42a576a80"


    const val OPERATION_NAME: String = "UserFronted"


    val OPERATION_DOCUMENT: String
      get() = "mutation UserFronted(${'$'}name: PreferenceName!, ${'$'}enabled: Boolean!) { updatePreferences(request: { name: ${'$'}name enabled: ${'$'}enabled } ) { id preferences { booleanPreferences { name value } } } }"

  }
}
