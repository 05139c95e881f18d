/*
 * Lays out, as a tree of Apollo compiled selections, the fields the updatePreferences mutation
 * returns for string-array preferences, so the runtime can read or write its response. Leaf lists
 * come first, and each parent passes its child list into selections(), ending at __root. Object
 * properties initialise top to bottom, so a parent placed above its child would capture null.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.StringArrayPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UpdateBackupCardsMutationSelections {
  /**
   * Each entry pairs a non-null name with a value typed [String!]!, so neither the list nor any
   * string in it may be null.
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
   * Typed [StringArrayPreferenceResult!]: the list itself may be null, but no element inside it
   * may be.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stringArrayPreferences",
      type = StringArrayPreferenceResult.type.notNull().list()
    ).selections(__stringArrayPreferences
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
   * The request argument is filled at runtime from the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePreferences",
      type = UserPreferencesResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "request",
        value = CompiledVariable("request")
      ).build()
    )).selections(__updatePreferences
    ).build()
  )
}
