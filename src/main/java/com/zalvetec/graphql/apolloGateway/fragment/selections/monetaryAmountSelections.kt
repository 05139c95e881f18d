/*
 * Describes a polymorphic monetary amount: __typename plus three type-conditioned branches, and an
 * object takes the branch whose possible types contain its __typename. The crypto and fiat
 * branches select minorUnits, exponent and currency. The point branch replaces currency with a
 * non-null GraphQLID identifier. The branch lists are declared before __root, which reads them at
 * initialization.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object monetaryAmountSelections {
  /**
   * The crypto and fiat lists are separate instances with identical content, so a change to a
   * shared field needs the same edit in both.
   */
  private val __onCryptoMonetaryAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
  )

  private val __onFiatMonetaryAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Example: an object whose __typename is PointAmount matches only this branch and yields
   * minorUnits, exponent and identifier but no currency, while one typed FiatMonetaryAmount yields
   * currency and no identifier.
   */
  private val __onPointAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "identifier",
      GraphQLID.type.notNull()
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    // one inline fragment per concrete amount type
    CompiledFragment.Builder(
      "CryptoMonetaryAmount",
      listOf("CryptoMonetaryAmount")
    ).selections(
      __onCryptoMonetaryAmount)
      .build(),
    CompiledFragment.Builder(
      "FiatMonetaryAmount",
      listOf("FiatMonetaryAmount")
    ).selections(
      __onFiatMonetaryAmount)
      .build(),
    CompiledFragment.Builder(
      "PointAmount",
      listOf("PointAmount")
    ).selections(
      __onPointAmount)
      .build(),
  )
}
