/*
 * Describes the response shape of a fronted query for one accountID: four non-null scalar settings
 * plus two optional allowance objects, each selecting minorUnits, currency and exponent. The two
 * allowance lists are declared above __fronted, which reads them. __fronted sits above __root, the
 * public entry.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.Fronted
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object FrontedQuerySelections {
  /**
   * minorUnits, currency and exponent, all non-null, are selected inside feeFreeAllowance whenever
   * that object is present.
   */
  private val __feeFreeAllowance: List<CompiledSelection> = listOf(
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build()
  )

  /**
   * Identical fields to __feeFreeAllowance, held in a separate list for currentAllowance so each
   * branch can change on its own.
   */
  private val __currentAllowance: List<CompiledSelection> = listOf(
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build()
  )

  /**
   * transactionFee is selected as a String, while the allowances are Amount objects. Those two
   * allowance fields are the only ones here not wrapped in notNull().
   */
  private val __fronted: List<CompiledSelection> = listOf(
    CompiledField.Builder("transactionFee", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isFrontedEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isUpgradeAvailable",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("minimumUpgradeTier", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("feeFreeAllowance",
        Amount.type).selections(__feeFreeAllowance).build(),
    CompiledField.Builder("currentAllowance",
        Amount.type).selections(__currentAllowance).build()
  )

  /**
   * fronted is declared without notNull(), so the whole object may come back null for an account.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("fronted", Fronted.type).arguments(listOf(
        CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    )).selections(__fronted).build()
  )
}
