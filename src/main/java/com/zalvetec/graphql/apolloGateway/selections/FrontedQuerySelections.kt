package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.Fronted
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * feeFreeAllowance and currentAllowance select identical fields through separate lists, so either
 * can change alone.
 */
object FrontedQuerySelections {
  private val __feeFreeAllowance: List<v_2> = listOf(
    p_2.a_2("minorUnits", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("currency", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("exponent", r_2.b(GraphQLInt.type)).c()
  )

  private val __currentAllowance: List<v_2> = listOf(
    p_2.a_2("minorUnits", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("currency", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("exponent", r_2.b(GraphQLInt.type)).c()
  )

  /**
   * transactionFee is selected as a String, while the allowances are Amount objects. Those two
   * allowance fields are the only ones here not wrapped in r_2.b.
   */
  private val __fronted: List<v_2> = listOf(
    p_2.a_2("transactionFee", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("isFrontedEnabled", r_2.b(GraphQLBoolean.type)).c(),
    p_2.a_2("isUpgradeAvailable",
        r_2.b(GraphQLBoolean.type)).c(),
    p_2.a_2("minimumUpgradeTier", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("feeFreeAllowance",
        Amount.type).e(__feeFreeAllowance).c(),
    p_2.a_2("currentAllowance",
        Amount.type).e(__currentAllowance).c()
  )

  val __root: List<v_2> = listOf(
    p_2.a_2("fronted", Fronted.type).b(listOf(
        n_2.a_2("accountID", x_2("accountID")).a()
    )).e(__fronted).c()
  )
}
