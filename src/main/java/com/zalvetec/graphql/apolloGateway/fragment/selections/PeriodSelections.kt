/*
 * Declares the Period fragment's selection tree, which LimitDataSelections spreads into each of
 * its three limit fields. It holds two nullable FloatAmount objects, spending and limit, and each
 * picks minorUnits, currency and exponent.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.FloatAmount
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PeriodSelections {
  /**
   * Here minorUnits is typed GraphQLFloat, while the amount selections in the other files type it
   * GraphQLInt. __spending and __limit are separate lists with identical content, so a field
   * change must be made in both.
   */
  private val __spending: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
  )

  private val __limit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "spending",
      FloatAmount.type
    ).selections(__spending).build(),
    CompiledField.Builder(
      "limit",
      FloatAmount.type
    ).selections(__limit).build(),
  )
}
