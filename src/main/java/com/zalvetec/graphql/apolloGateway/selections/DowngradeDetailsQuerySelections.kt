/*
 * Describes the response shape of a query that reads, for the customer found by accountID, whether
 * downgradeable subscriptions can be downgraded in the app and which subscriptions qualify. The
 * two leaf lists are declared first and fed through __downgradeableSubscriptions and __customer
 * into __root, the only public entry. That top-to-bottom order must hold because object properties
 * initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DowngradeDetails
import com.zalvetec.graphql.apolloGateway.type.DowngradeableSubscription
import com.zalvetec.graphql.apolloGateway.type.DowngradeableSubscriptions
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object DowngradeDetailsQuerySelections {
  /**
   * Both fields are non-null: a boolean flag and a message string.
   */
  private val __downgradeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("canDowngradeInApp", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("modalMessage", GraphQLString.type.notNull()).build()
  )

  /**
   * Each subscription is identified by three non-null string IDs, the same three names the
   * downgradeSubscription mutation takes as variables.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("planID", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("productID", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("designID", GraphQLString.type.notNull()).build()
  )

  /**
   * subscriptions wraps list() in one more notNull() than the list fields in
   * DirectCreditQuerySelections do.
   */
  private val __downgradeableSubscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("downgradeDetails",
        DowngradeDetails.type.notNull()).selections(__downgradeDetails).build(),
    CompiledField.Builder("subscriptions",
        DowngradeableSubscription.type.notNull().list().notNull()).selections(__subscriptions).build()
  )

  /**
   * The customer object selects one field, which is itself non-null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("downgradeableSubscriptions",
        DowngradeableSubscriptions.type.notNull()).selections(__downgradeableSubscriptions).build()
  )

  /**
   * customer is the only field in this tree declared without notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
        CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    )).selections(__customer).build()
  )
}
