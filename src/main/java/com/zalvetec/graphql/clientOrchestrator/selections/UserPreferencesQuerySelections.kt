/*
 * Selects, for the userPreferences query, which takes no arguments, the result's id plus each
 * boolean preference's name and value. Selections nest from __root through __userPreferences and
 * __preferences down to __booleanPreferences. Each list is declared before the property that uses
 * it, because object properties initialise top to bottom.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.BooleanPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UserPreferencesQuerySelections {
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
   * The list is non-null, but each element in it may be null.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booleanPreferences",
      type = BooleanPreferenceResult.type.list().notNull()
    ).selections(__booleanPreferences
    ).build()
  )

  private val __userPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preferences",
      type = PreferencesResult.type.notNull()
    ).selections(__preferences
    ).build()
  )

  /**
   * userPreferences has no notNull(), so the query may yield null, and then none of the nested
   * selections apply. With no arguments() call, the field is requested without any inputs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferences",
      type = UserPreferencesResult.type
    ).selections(__userPreferences
    ).build()
  )
}
