/*
 * Describes the shape of the query behind a customer's plan-management details:
 * customer(accountID), then subscriptionPlanDetails with tier, upgrade and downgrade flags, an
 * optional list of benefits and optional payment details. Payment details carry a paymentState
 * that may be any of three concrete types, each with its own fields selected through a
 * type-conditioned fragment. The private lists are child selection sets nested bottom-up into the
 * public __root, and each must be declared before the list that uses it because the object's
 * properties initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PaymentDetails
import com.zalvetec.graphql.apolloGateway.type.SubscriptionBenefit
import com.zalvetec.graphql.apolloGateway.type.SubscriptionBenefitType
import com.zalvetec.graphql.apolloGateway.type.SubscriptionDetails
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentState

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionManageYourPlanQuerySelections  {
  /**
   * All three benefit fields are non-null; subscriptionBenefit is a leaf of type
   * SubscriptionBenefitType with no child selections.
   */
  private val __subscriptionBenefits: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptionBenefit", type = SubscriptionBenefitType.type.notNull()).build(),
    CompiledField.Builder("subtitle", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Used only when paymentState's __typename is PaymentFailureState.
   */
  private val __onPaymentFailureState: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentFailureReason", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentFailureSummary", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Selected under nextPaymentAmount; the amount arrives as three separate non-null parts,
   * currency, exponent and minorUnits, with no combined value requested.
   */
  private val __nextPaymentAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("exponent", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("minorUnits", type = GraphQLInt.type.notNull()).build()
  )

  /**
   * Used only for PaymentSuccessState; nextPaymentAmount is non-null, so a success state always
   * brings both its amount and its date.
   */
  private val __onPaymentSuccessState: List<CompiledSelection> = listOf(
    CompiledField.Builder("nextPaymentAmount", type = Amount.type.notNull()).selections(__nextPaymentAmount).build(),
    CompiledField.Builder("nextPaymentDate", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Used only for PaymentCancelledState, giving the subscription end date and the canCancel flag.
   */
  private val __onPaymentCancelledState: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptionEndDate", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("canCancel", type = GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Unlike the other payment-method queries, paymentState here is SubscriptionPaymentState with
   * three possible concrete types, so __typename is selected and decides which of the three
   * fragments applies; a state of any other type yields only __typename.
   */
  private val __paymentState: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PaymentFailureState", possibleTypes = listOf("PaymentFailureState")).selections(__onPaymentFailureState).build(),
    CompiledFragment.Builder("PaymentSuccessState", possibleTypes = listOf("PaymentSuccessState")).selections(__onPaymentSuccessState).build(),
    CompiledFragment.Builder("PaymentCancelledState", possibleTypes = listOf("PaymentCancelledState")).selections(__onPaymentCancelledState).build()
  )

  private val __paymentDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentCardID", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("paymentState", type = SubscriptionPaymentState.type).selections(__paymentState).build(),
    CompiledField.Builder("subtitle", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", type = GraphQLString.type.notNull()).build()
  )

  /**
   * billingType, minUpgradeTier and paymentDetails may be null; subscriptionBenefits is
   * [SubscriptionBenefit!], so the list itself can be null but never holds null entries.
   */
  private val __subscriptionPlanDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("billingType", type = GraphQLString.type).build(),
    CompiledField.Builder("title", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tier", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("canDowngrade", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("canUpgrade", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("minUpgradeTier", type = GraphQLInt.type).build(),
    CompiledField.Builder("subscriptionBenefits", type = SubscriptionBenefit.type.notNull().list()).selections(__subscriptionBenefits).build(),
    CompiledField.Builder("paymentDetails", type = PaymentDetails.type).selections(__paymentDetails).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptionPlanDetails", type = SubscriptionDetails.type.notNull()).selections(__subscriptionPlanDetails).build()
  )

  /**
   * Entry point: customer takes accountID from the query variable of the same name and may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", type = Customer.type).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build()
  )
}
