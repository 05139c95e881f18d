/*
 * Describes the query that asks whether the customer chosen by accountID can cancel, together with
 * the title and tier of their subscription plan. Each nested list sits above its parent so that it
 * is initialized before it is referenced.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SubscriptionDetails
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CanCancelAccountQuerySelections {
  /**
   * title and tier are both non-null strings; here tier is a String, while the card-selector query
   * reads tier as an Int.
   */
  private val __subscriptionPlanDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tier",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * canCancel and subscriptionPlanDetails are declared non-null, so they can be missing only when
   * the nullable customer above them is null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCancel",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionPlanDetails",
      type = SubscriptionDetails.type.notNull()
    ).selections(__subscriptionPlanDetails).build()
  )

  /**
   * The accountID argument is bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build()
      )).selections(__customer).build()
  )
}
