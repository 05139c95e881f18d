/*
 * Defines the fields of each ProductLimit that productOfferSelections spreads into its limits
 * list: id, type, a float charge, an integer period and two Amount objects, fee and limit. Every
 * field in this object, scalar or nested, is declared non-null.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object productLimitSelections {
  /**
   * __fee and __limit select currency, minorUnits and exponent in that order, with integer
   * minorUnits, unlike PeriodSelections where minorUnits is a float. They are separate lists, so a
   * change to one leaves the other as it is.
   */
  private val __fee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
  )

  private val __limit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "charge",
      GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      "period",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "fee",
      Amount.type.notNull()
    ).selections(__fee).build(),
    CompiledField.Builder(
      "limit",
      Amount.type.notNull()
    ).selections(__limit).build(),
  )
}
