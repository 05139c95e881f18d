/*
 * Reads the referralPayout query, which takes no variables and returns two non-null
 * CanonicalAmount objects, one for the referrer and one for the referee. Both amounts select the
 * same three non-null fields, minorUnits, currency and exponent. These are listed inline here
 * rather than through the creditAmountFields fragment used by the loan query.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CanonicalAmount
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.ReferralPayout
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ReferralPayoutQuerySelections {
  /**
   * Integer minorUnits and exponent plus a currency string. All three are non-null, so a present
   * amount always has every part.
   */
  private val __referrerAmount: List<CompiledSelection> = listOf(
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
   * Identical to __referrerAmount, but kept as its own list for the refereeAmount field, so
   * editing one leaves the other unchanged.
   */
  private val __refereeAmount: List<CompiledSelection> = listOf(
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
   * Both amounts are non-null. A null in either one, or in any of its three fields, would null out
   * the non-null referralPayout root and so the whole response data.
   */
  private val __referralPayout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "referrerAmount",
      CanonicalAmount.type.notNull()
    ).selections(
      __referrerAmount
    ).build(),
    CompiledField.Builder(
      "refereeAmount",
      CanonicalAmount.type.notNull()
    ).selections(
      __refereeAmount
    ).build()
  )

  /**
   * Has no .arguments(listOf(...)) pairing, unlike "orderCard" and the other mutation roots here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "referralPayout",
      ReferralPayout.type.notNull()
    ).selections(
      __referralPayout
    ).build()
  )
}
