package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DowngradeDetails
import com.zalvetec.graphql.apolloGateway.type.DowngradeableSubscription
import com.zalvetec.graphql.apolloGateway.type.DowngradeableSubscriptions
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Selection tree for customer, then downgradeableSubscriptions, fetching downgrade details and the
 * subscription list for one accountID.
 */
object DowngradeDetailsQuerySelections {
  private val __downgradeDetails: List<v_2> = listOf(
    p_2.a_2("canDowngradeInApp", r_2.b(GraphQLBoolean.type)).c(),
    p_2.a_2("modalMessage", r_2.b(GraphQLString.type)).c()
  )

  private val __subscriptions: List<v_2> = listOf(
    p_2.a_2("planID", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("productID", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("designID", r_2.b(GraphQLString.type)).c()
  )

  /**
   * subscriptions wraps r_2.a in one more r_2.b than the list fields in
   * DirectCreditQuerySelections do.
   */
  private val __downgradeableSubscriptions: List<v_2> = listOf(
    p_2.a_2("downgradeDetails",
        r_2.b(DowngradeDetails.type)).e(__downgradeDetails).c(),
    p_2.a_2("subscriptions",
        r_2.b(r_2.a(r_2.b(DowngradeableSubscription.type)))).e(__subscriptions).c()
  )

  private val __customer: List<v_2> = listOf(
    p_2.a_2("downgradeableSubscriptions",
        r_2.b(DowngradeableSubscriptions.type)).e(__downgradeableSubscriptions).c()
  )

  /**
   * customer is the only field in this tree declared without r_2.b.
   */
  val __root: List<v_2> = listOf(
    p_2.a_2("customer", Customer.type).b(listOf(
        n_2.a_2("accountID", x_2("accountID")).a()
    )).e(__customer).c()
  )
}
