package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.v_2
import ra.x_2

object GetEmailQuerySelections {
  /**
   * email and emailVerified both lack the r_2.b wrapper that most fields in the other selection
   * trees carry.
   */
  private val __customer: List<v_2> = listOf(
    p_2.a_2("email", GraphQLString.type).c(),
    p_2.a_2("emailVerified", GraphQLBoolean.type).c()
  )

  val __root: List<v_2> = listOf(
    p_2.a_2("customer", Customer.type).b(listOf(
        n_2.a_2("accountID", x_2("accountID")).a()
    )).e(__customer).c()
  )
}
