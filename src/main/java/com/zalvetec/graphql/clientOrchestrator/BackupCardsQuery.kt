/*
 * Describes a GraphQL query with no arguments that reads the user's boolean and string-list
 * preferences. The reply is parsed by adapter() into Data, then UserPreferences, then Preferences,
 * which holds two lists whose entries are keyed by PreferenceName. rootField() links the Query
 * root type to the selection set.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.BackupCardsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.BackupCardsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * User Preferences Query
 */
class BackupCardsQuery : com.apollographql.apollo3.api.Query<BackupCardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // this operation has no variables
  }

  override fun adapter(): Adapter<Data> = BackupCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(BackupCardsQuerySelections.__root)
      .build()

  /**
   * With no fields, every instance asks for the same thing, so any two instances are equal and
   * hashCode returns one value tied to the class, which keeps equals and hashCode consistent.
   */
  override fun equals(other: Any?): Boolean = other is BackupCardsQuery

  override fun hashCode(): Int = BackupCardsQuery::class.hashCode()

  data class Data(
    val userPreferences: UserPreferences?
  ) : com.apollographql.apollo3.api.Query.Data

  data class UserPreferences(
    val preferences: Preferences
  )

  /**
   * booleanPreferences is always present but may hold null entries, while stringArrayPreferences
   * may itself be null but never holds null entries. userPreferences in Data may also be null.
   */
  data class Preferences(
    val booleanPreferences: List<BooleanPreference?>,
    val stringArrayPreferences: List<StringArrayPreference>?
  )

  data class BooleanPreference(
    val name: PreferenceName,
    val value: Boolean
  )

  data class StringArrayPreference(
    val name: PreferenceName,
    val value: List<String>
  )

  companion object {
    const val OPERATION_ID: String =
        "2b80855e3da984346f6cb718ac40b0c4ee71fbd13c44abbc132f0fe7aa938710"

    val OPERATION_DOCUMENT: String
      get() =
        "query BackupCards { userPreferences { preferences { booleanPreferences { name value } stringArrayPreferences { name value } } } }"

    const val OPERATION_NAME: String = "BackupCards"
  }
}
