package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.PaymentFailureState
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingCard
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingCardSection
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentMethods

import apollo.CompiledArgument
import apollo.CompiledField
import apollo.CompiledSelection
import apollo.CompiledTypes
import apollo.CompiledVariable

/**
 * Field tree for the card-only payment methods query. Unlike the funding-source query, cards carry
 * no __typename and no fragments, so every listed field is read from each card directly.
 */
object SubscriptionPaymentMethodsQuerySelections  {
  private val __paymentState: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentFailureReason", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("paymentFailureSummary", type = CompiledTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * paymentState is nullable, and its two strings appear only when a failure state is present. The
   * identifier is selected as paymentCardId.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder("canBeUsed", type = CompiledTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("expiryDate", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("image", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("isSelected", type = CompiledTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("lastFour", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("paymentCardId", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("paymentState", type = PaymentFailureState.type).selections(__paymentState).build(),
    CompiledField.Builder("title", type = CompiledTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * header and footer may be null. cards is a non-null list that can be empty.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("header", type = GraphQLString.type).build(),
    CompiledField.Builder("cards", type = CompiledTypes.nonNull(CompiledTypes.list(CompiledTypes.nonNull(SubscriptionFundingCard.type)))).selections(__cards).build(),
    CompiledField.Builder("footer", type = GraphQLString.type).build()
  )

  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder("buttonTitle", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("sections", type = CompiledTypes.nonNull(CompiledTypes.list(CompiledTypes.nonNull(SubscriptionFundingCardSection.type)))).selections(__sections).build()
  )

  /**
   * The action argument reads the paymentSelectionAction variable. market is selected without
   * subfields, so it is a leaf value.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentMethods", type = CompiledTypes.nonNull(SubscriptionPaymentMethods.type)).arguments(listOf(
      CompiledArgument.Builder("action", CompiledVariable("paymentSelectionAction")).build())).selections(__paymentMethods).build(),
    CompiledField.Builder("market", type = CompiledTypes.nonNull(Market.type)).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", type = Customer.type).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build()
  )
}
