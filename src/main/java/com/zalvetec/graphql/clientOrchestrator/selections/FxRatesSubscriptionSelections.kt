/*
 * Declares the field tree that the fxRates subscription selects, as nested lists of compiled
 * selections. The innermost list is built first and handed to each outer field through
 * selections(...). Kotlin initializes the object's properties in declaration order, so each
 * private list must stay above the list that uses it. __root is the only public list, and the
 * private ones are reached only through it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.FXRate
import com.zalvetec.graphql.clientOrchestrator.type.FXView
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLFloat
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object FxRatesSubscriptionSelections {
  private val __fxRates1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "base",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "quote",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "rate",
      GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The type reads from the inside out and means [FXRate!]!: no element may be null, and the list
   * itself may not be null. An empty list still fits this type.
   */
  private val __fxRates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "fxRates",
      FXRate.type.notNull().list().notNull()
    ).selections(__fxRates1)
    .build()
  )

  /**
   * The base and rates arguments are not fixed values here. Each one is a CompiledVariable that
   * names the operation variable supplying its value when the subscription runs. The FXView result
   * itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "fxRates",
      FXView.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          "base",
          CompiledVariable("base")
        ).build(),
        CompiledArgument.Builder(
          "rates",
          CompiledVariable("rates")
        ).build()
      )).selections(__fxRates)
    .build()
  )
}
