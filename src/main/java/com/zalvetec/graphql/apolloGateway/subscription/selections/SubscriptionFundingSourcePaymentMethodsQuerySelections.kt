package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.ISubscriptionFundingSource
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.PaymentFailureState
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingSourcePaymentMethods
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingSourceSection

import apollo.CompiledArgument
import apollo.CompiledField
import apollo.CompiledFragment
import apollo.CompiledSelection
import apollo.CompiledTypes
import apollo.CompiledVariable

/**
 * Field tree for the funding-source payment methods query. Each list is declared above any list
 * that nests it. Object properties initialise top to bottom, so a reference to a list declared
 * lower down would capture null.
 */
object SubscriptionFundingSourcePaymentMethodsQuerySelections  {
  /**
   * paymentState is nullable on its parent, so these two non-null strings appear only when a
   * failure state is returned.
   */
  private val __paymentState: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentFailureReason", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("paymentFailureSummary", type = CompiledTypes.nonNull(GraphQLString.type)).build()
  )

  private val __onCardFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder("expiryDate", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("lastFour", type = CompiledTypes.nonNull(GraphQLString.type)).build()
  )

  private val __onPaypalFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", type = CompiledTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * __typename is selected so each element's concrete type can be matched against the two inline
   * fragments below. Card or PayPal fields are filled only when the type name matches exactly.
   */
  private val __fundingSources: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("id", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("title", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("isSelected", type = CompiledTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("canBeUsed", type = CompiledTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("image", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("paymentState", type = PaymentFailureState.type).selections(__paymentState).build(),
    CompiledFragment.Builder("CardFundingSource", possibleTypes = listOf("CardFundingSource")).selections(__onCardFundingSource).build(),
    CompiledFragment.Builder("PaypalFundingSource", possibleTypes = listOf("PaypalFundingSource")).selections(__onPaypalFundingSource).build()
  )

  /**
   * header and footer are nullable, so a section may have neither. fundingSources is a non-null
   * list of non-null items, but it can still be empty.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("header", type = GraphQLString.type).build(),
    CompiledField.Builder("fundingSources", type = CompiledTypes.nonNull(CompiledTypes.list(CompiledTypes.nonNull(ISubscriptionFundingSource.type)))).selections(__fundingSources).build(),
    CompiledField.Builder("footer", type = GraphQLString.type).build()
  )

  private val __fundingSourcePaymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder("buttonTitle", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("sections", type = CompiledTypes.nonNull(CompiledTypes.list(CompiledTypes.nonNull(SubscriptionFundingSourceSection.type)))).selections(__sections).build()
  )

  /**
   * The "action" argument reads the paymentSelectionAction variable, so callers must supply it
   * under that name, not "action". market has no subfields, so it is a leaf value.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("fundingSourcePaymentMethods", type =
        CompiledTypes.nonNull(SubscriptionFundingSourcePaymentMethods.type)).arguments(listOf(
      CompiledArgument.Builder("action", CompiledVariable("paymentSelectionAction")).build())).selections(__fundingSourcePaymentMethods).build(),
    CompiledField.Builder("market", type = CompiledTypes.nonNull(Market.type)).build()
  )

  /**
   * customer is nullable, so everything under it may be absent. The accountID variable must be
   * set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", type = Customer.type).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build()
  )
}
