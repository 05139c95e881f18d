/*
 * Describes a GraphQL query that takes no arguments and fetches the user's id and boolean
 * preferences. The class has no properties, so equals treats every instance as equal and hashCode
 * depends only on the class. Any two instances are therefore interchangeable, for example as map
 * keys. The response is decoded through adapter() into Data and then into nested UserPreferences,
 * Preferences and BooleanPreference classes. These have the same shape as those the preference
 * mutation returns, but they are separate types.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.UserPreferencesQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UserPreferencesQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

class UserPreferencesQuery() : Query<UserPreferencesQuery.Data> {



  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()


  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      }

  override fun adapter(): Adapter<Data> = UserPreferencesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type=com.zalvetec.graphql.clientOrchestrator.type.Query.type)
      .selections(UserPreferencesQuerySelections.__root)
      .build()


  data class Data(
    val userPreferences: UserPreferences?
  ) : Query.Data

  data class UserPreferences(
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
        "0c4b06ce66f97461f80c0c04a48e81bfa70382dc7945e07b1747dffef3a712ce"


    const val OPERATION_NAME: String = "UserPreferences"


    val OPERATION_DOCUMENT: String
      get() = "query UserPreferences { userPreferences { id preferences { booleanPreferences { name value } } } }"

  }
}
