/*
 * Builds the static selection tree for a limit-data fragment: three nullable PeriodLimit fields,
 * daily, monthly and yearly, each selecting __typename plus a spread filled from
 * PeriodSelections.__root. The private lists sit above __root because object properties initialize
 * top to bottom, and a list read before its own initializer ran would still be null.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PeriodLimit
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LimitDataSelections {
  /**
   * __typename is requested beside the spread so the object's concrete type can be checked against
   * the possible types list; with listOf("PeriodLimit"), only objects typed PeriodLimit get the
   * Period fields.
   */
  private val __daily: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    // spread of the Period fragment on PeriodLimit
    CompiledFragment.Builder(
      "PeriodLimit",
      listOf("PeriodLimit")
    ).selections(
      PeriodSelections.__root)
      .build(),
  )

  private val __monthly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "PeriodLimit",
      listOf("PeriodLimit")
    ).selections(
      PeriodSelections.__root)
      .build(),
  )

  private val __yearly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "PeriodLimit",
      listOf("PeriodLimit")
    ).selections(
      PeriodSelections.__root)
      .build(),
  )

  /**
   * Each of the three fields owns a separate child list, so editing __daily changes only daily.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "daily",
      PeriodLimit.type
    ).selections(__daily).build(),
    CompiledField.Builder(
      "monthly",
      PeriodLimit.type
    ).selections(__monthly).build(),
    CompiledField.Builder(
      "yearly",
      PeriodLimit.type
    ).selections(__yearly).build(),
  )
}
