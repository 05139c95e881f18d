/*
 * Describes, as a tree of Apollo compiled selections, the shape of the query for a customer's
 * subscription funding-source choices. The path runs customer(accountID), then
 * fundingSourcePaymentMethods(action) and market, then sections, then each funding source with its
 * optional failure details and its type-specific fields. Each private list is the child selection
 * set of one field and is embedded by a list declared after it, ending in the public __root, which
 * runtime code such as Apollo's normalized cache can walk. Kotlin initializes an object's
 * properties top to bottom, so a list must be declared before any list that embeds it, or it would
 * be read as null.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.ISubscriptionFundingSource
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.PaymentFailureState
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingSourcePaymentMethods
import com.zalvetec.graphql.apolloGateway.type.SubscriptionFundingSourceSection

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionFundingSourcePaymentMethodsQuerySelections  {
  /**
   * Selected under paymentState, whose type is PaymentFailureState itself rather than an
   * interface, so no __typename or fragment is needed; both strings are non-null, though
   * paymentState as a whole may be null.
   */
  private val __paymentState: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentFailureReason", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentFailureSummary", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Applied only when a funding source's __typename is CardFundingSource; other types never
   * receive expiryDate or lastFour.
   */
  private val __onCardFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder("expiryDate", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastFour", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Applied only when __typename is PaypalFundingSource, adding email to the shared fields.
   */
  private val __onPaypalFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Shared fields for every ISubscriptionFundingSource item; __typename is selected so each item
   * can be matched against the fragments' possibleTypes, so a PaypalFundingSource item gets the
   * shared fields plus email but no lastFour.
   */
  private val __fundingSources: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isSelected", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("canBeUsed", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("image", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentState", type = PaymentFailureState.type).selections(__paymentState).build(),
    CompiledFragment.Builder("CardFundingSource", possibleTypes = listOf("CardFundingSource")).selections(__onCardFundingSource).build(),
    CompiledFragment.Builder("PaypalFundingSource", possibleTypes = listOf("PaypalFundingSource")).selections(__onPaypalFundingSource).build()
  )

  /**
   * header and footer may be null, while fundingSources is [ISubscriptionFundingSource!]!, so the
   * list is always present and holds no null entries, though it may be empty.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("header", type = GraphQLString.type).build(),
    CompiledField.Builder("fundingSources", type = ISubscriptionFundingSource.type.notNull().list().notNull()).selections(__fundingSources).build(),
    CompiledField.Builder("footer", type = GraphQLString.type).build()
  )

  private val __fundingSourcePaymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder("buttonTitle", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sections", type = SubscriptionFundingSourceSection.type.notNull().list().notNull()).selections(__sections).build()
  )

  /**
   * The action argument is bound to the query variable paymentSelectionAction, so callers supply
   * it under that variable name, not as action.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("fundingSourcePaymentMethods", type =
        SubscriptionFundingSourcePaymentMethods.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("action", CompiledVariable("paymentSelectionAction")).build())).selections(__fundingSourcePaymentMethods).build(),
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
