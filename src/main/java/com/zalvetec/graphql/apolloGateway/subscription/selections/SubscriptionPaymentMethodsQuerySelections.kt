/*
 * Describes the shape of the query for a customer's subscription payment cards:
 * customer(accountID), then paymentMethods(action) and market, then sections of cards, each card
 * with its display fields and an optional failure state. Cards are a single concrete type,
 * SubscriptionFundingCard, so no __typename or fragments are selected. Child lists are declared
 * before the lists that embed them, since the object's properties are initialized in declaration
 * order and __root comes last.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.PaymentFailureState
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingCard
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingCardSection
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentMethods

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionPaymentMethodsQuerySelections  {
  /**
   * Both fields are non-null inside a paymentState that may itself be null for a card.
   */
  private val __paymentState: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentFailureReason", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentFailureSummary", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Every card field except paymentState is non-null, so the server must send each of them for
   * every card.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder("canBeUsed", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("expiryDate", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isSelected", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("lastFour", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentCardId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentState", type = PaymentFailureState.type).selections(__paymentState).build(),
    CompiledField.Builder("title", type = GraphQLString.type.notNull()).build()
  )

  /**
   * cards is a non-null list of non-null cards, possibly empty; header and footer may be null.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("header", type = GraphQLString.type).build(),
    CompiledField.Builder("cards", type = SubscriptionFundingCard.type.notNull().list().notNull()).selections(__cards).build(),
    CompiledField.Builder("footer", type = GraphQLString.type).build()
  )

  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder("buttonTitle", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sections", type = SubscriptionFundingCardSection.type.notNull().list().notNull()).selections(__sections).build()
  )

  /**
   * The action argument takes its value from the paymentSelectionAction variable.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentMethods", type = SubscriptionPaymentMethods.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("action", CompiledVariable("paymentSelectionAction")).build())).selections(__paymentMethods).build(),
    CompiledField.Builder("market", type = Market.type.notNull()).build()
  )

  /**
   * customer is nullable and is looked up by the accountID variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", type = Customer.type).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build()
  )
}
