/*
 * Reads a money value as three required fields: a currency string and two integers, exponent and
 * minorUnits.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object rewardsBoostMoneySelections {
  /**
   * Both reward amount fields expand through this list, so a field added here appears under each
   * of them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build()
  )
}
