/*
 * Lays out the selection tree for the userPreferences query. __root asks for userPreferences,
 * which nests preferences, which splits into a boolean list and a string-array list. Each entry in
 * those lists holds a name and a value. Child lists are declared above their parents because
 * object properties initialise top to bottom. The top-level userPreferences field may itself be
 * null.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.BooleanPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.StringArrayPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult

object BackupCardsQuerySelections {
  private val __booleanPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = PreferenceName.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * value is a non-null list of non-null strings, so an empty list fits the declared type but a
   * list holding a null item does not.
   */
  private val __stringArrayPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = PreferenceName.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The two lists differ in nullability. booleanPreferences is a non-null list whose entries may
   * be null. stringArrayPreferences is a list that may itself be null, but any entries it has are
   * never null.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booleanPreferences",
      type = BooleanPreferenceResult.type.list().notNull()
    ).selections(
      selections = __booleanPreferences
    ).build(),
    CompiledField.Builder(
      name = "stringArrayPreferences",
      type = StringArrayPreferenceResult.type.notNull().list()
    ).selections(
      selections = __stringArrayPreferences
    ).build()
  )

  private val __userPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferences",
      type = PreferencesResult.type.notNull()
    ).selections(
      selections = __preferences
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferences",
      type = UserPreferencesResult.type
    ).selections(
      selections = __userPreferences
    ).build()
  )
}
