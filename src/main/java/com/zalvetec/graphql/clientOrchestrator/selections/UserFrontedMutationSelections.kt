/*
 * Selects, for another updatePreferences mutation on boolean preferences, the result's non-null id
 * in addition to each preference's name and value. Its request argument is the same two-field
 * input object built from the name and enabled variables. The nesting runs __root,
 * __updatePreferences, __preferences, __booleanPreferences, and each list is declared after the
 * child list it uses.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.BooleanPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UserFrontedMutationSelections {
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
   * Non-null list with nullable elements, so any single preference entry may come back null.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booleanPreferences",
      type = BooleanPreferenceResult.type.list().notNull()
    ).selections(__booleanPreferences
    ).build()
  )

  /**
   * id is the only addition over UpdateUserPreferencesMutationSelections; the preferences branch
   * below it has the same shape.
   */
  private val __updatePreferences: List<CompiledSelection> = listOf(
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
   * The map sends {name: $name, enabled: $enabled} as request, so the operation's name and enabled
   * variables fill the two fields of that object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePreferences",
      type = UserPreferencesResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "request",
        value = mapOf("name" to CompiledVariable("name"), "enabled" to CompiledVariable("enabled"))
      ).build()
    )).selections(__updatePreferences
    ).build()
  )
}
