/*
 * Lists the fields the aispAmount fragment selects: currency as a non-null string, and exponent
 * and minorUnits as non-null ints. Queries that spread this fragment on an AispAmount reuse this
 * one list, as __available, __current and __overdraft do.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object aispAmountSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exponent",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minorUnits",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
