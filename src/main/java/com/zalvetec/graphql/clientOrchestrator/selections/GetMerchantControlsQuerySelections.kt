package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MerchantControl
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetMerchantControlsQuerySelections {
  /**
   * createdAt and updatedAt are selected as GraphQL String, not a date type, so any parsing falls
   * to whoever reads them.
   */
  private val __merchantControls: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "accountID",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "createdAt",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "updatedAt",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "transactionCategories",
      r_2.b(r_2.a(r_2.b(GraphQLInt.type)))
    ).c(),
    p_2.a_2(
      "fundingSourceID",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "enabled",
      r_2.b(GraphQLBoolean.type)
    ).c()
  )

  /**
   * merchantControls is a root field, not nested under user as most selections in this package
   * are.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "merchantControls",
      r_2.b(r_2.a(MerchantControl.type))
    ).e(__merchantControls)
    .c()
  )
}
