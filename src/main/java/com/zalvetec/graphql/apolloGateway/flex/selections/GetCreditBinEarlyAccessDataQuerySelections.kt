package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.type.CreditAvailableWaitlist
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Selections for the credit waitlist. Here isBusinessUser is read from the response, while the
 * onboarding data query sends it as an argument.
 */
internal object GetCreditBinEarlyAccessDataQuerySelections {
  private val __creditAvailableWaitlist: List<v_2> = listOf(p_2.a_2(
        "title",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "features",
        r_2.b(r_2.a(r_2.b(GraphQLString.type)))).c(),
      p_2.a_2(
        "cta",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "isBusinessUser",
        r_2.b(GraphQLBoolean.type)).c()
    )

  /**
   * Declared after __creditAvailableWaitlist, which it nests. Swapping them would build this list
   * around a null child.
   */
  private val __customer: List<v_2> = listOf(p_2.a_2(
        "creditAvailableWaitlist",
        r_2.b(CreditAvailableWaitlist.type)).e(__creditAvailableWaitlist).c()
    )

  val __root: List<v_2> = listOf(p_2.a_2(
        "customer",
        Customer.type).b(listOf(n_2.a_2(
          "accountID",
          x_2("accountID")).a())).e(__customer).c()
    )
}
