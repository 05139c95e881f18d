/*
 * Shapes updatePreferences for a single boolean preference and reads back the booleanPreferences
 * it returns. The request argument is an input object built from two variables. The result is read
 * through preferences down to each preference's name and value. Child lists come first because
 * object properties initialise top to bottom.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.BooleanPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UpdateUserPreferencesMutationSelections {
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
   * Typed [BooleanPreferenceResult]!: the list is never null but its elements may be. This is the
   * reverse of the string-array selections, where the list is nullable and its elements are not.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booleanPreferences",
      type = BooleanPreferenceResult.type.list().notNull()
    ).selections(__booleanPreferences
    ).build()
  )

  private val __updatePreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferences",
      type = PreferencesResult.type.notNull()
    ).selections(__preferences
    ).build()
  )

  /**
   * request is not bound to a single variable: the map builds an object whose name field takes
   * variable name and whose enabled field takes variable enabled, sending {name: $name, enabled:
   * $enabled}.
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
