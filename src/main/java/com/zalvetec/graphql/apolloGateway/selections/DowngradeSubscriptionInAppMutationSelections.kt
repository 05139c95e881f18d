/*
 * Describes the response shape of the downgradeSubscription mutation, which is sent with
 * accountID, designID, planID, productID and waiveCardFee variables and returns a non-null object.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.SubscriptionForRetool
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * downgradeSubscription receives five arguments, each paired with a CompiledVariable of the same name. Only
 * createdDate is read back.
 */
object DowngradeSubscriptionInAppMutationSelections {
  /**
   * createdDate carries no notNull(), so it is the one nullable part of the result.
   */
  private val __downgradeSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder("createdDate", DateTime.type).build()
  )

  /**
   * Each argument takes its value from the variable of the same name, so the operation's variables
   * must supply all five under these exact names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("downgradeSubscription",
        SubscriptionForRetool.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build(),
        CompiledArgument.Builder("designID", CompiledVariable("designID")).build(),
        CompiledArgument.Builder("planID", CompiledVariable("planID")).build(),
        CompiledArgument.Builder("productID", CompiledVariable("productID")).build(),
        CompiledArgument.Builder("waiveCardFee", CompiledVariable("waiveCardFee")).build()
    )).selections(__downgradeSubscription).build()
  )
}
