/*
 * Declares the two fields read from a loan in its transaction breakdown: a nullable integer
 * category and a non-null string title. flexChargeDetailsSelections nests this __root under each
 * repayment's loan.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object flexLoanTransactionBreakdownSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "category",
      GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build()
  )
}
