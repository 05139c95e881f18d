package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.SubscriptionForRetool
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * downgradeSubscription receives five arguments, each paired with an x_2 of the same name. Only
 * createdDate is read back.
 */
object DowngradeSubscriptionInAppMutationSelections {
  private val __downgradeSubscription: List<v_2> = listOf(
    p_2.a_2("createdDate", DateTime.type).c()
  )

  val __root: List<v_2> = listOf(
    p_2.a_2("downgradeSubscription",
        r_2.b(SubscriptionForRetool.type)).b(listOf(
        n_2.a_2("accountID", x_2("accountID")).a(),
        n_2.a_2("designID", x_2("designID")).a(),
        n_2.a_2("planID", x_2("planID")).a(),
        n_2.a_2("productID", x_2("productID")).a(),
        n_2.a_2("waiveCardFee", x_2("waiveCardFee")).a()
    )).e(__downgradeSubscription).c()
  )
}
