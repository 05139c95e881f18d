/*
 * Selects the user's CurveCashProfile: an amount and an eMoneyEnabled flag. The nesting runs from
 * user to curveCashProfile to amount, and each list is declared above the list that references it,
 * because the object's properties initialize in order. __root is the only public list.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CurveCashProfile
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Money
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object GetCurveCashProfileQuerySelections {
  /**
   * The amount has three parts, all non-null: minorUnits and exponent as Ints and currency as a
   * String. The query keeps these parts separate and does not combine them.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * amount and eMoneyEnabled are both required, but only when a profile exists. The
   * curveCashProfile field above them is nullable, so the whole profile may come back null.
   */
  private val __curveCashProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      Money.type.notNull()
    ).selections(__amount)
    .build(),
    CompiledField.Builder(
      "eMoneyEnabled",
      GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "curveCashProfile",
      CurveCashProfile.type
    ).selections(__curveCashProfile)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build()
  )
}
