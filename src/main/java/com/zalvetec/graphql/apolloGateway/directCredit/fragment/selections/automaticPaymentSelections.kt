/*
 * Describes, as a tree of compiled selections, which fields the automatic-payment fragment
 * requests and which of them may be null. __root lists the top-level fields, and each
 * object-valued field points through selections to a private list of its sub-fields, down through
 * paymentAmount, paymentDate and repaymentMethod. Two branches reuse the selection trees of other
 * fragments, Amount for initialValue and termsLink for footer, and each is paired with a
 * __typename field. The lists are built when the object is first initialized and are never
 * modified here.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.termsLinkSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.DateOption
import com.zalvetec.graphql.apolloGateway.type.DirectCreditPaymentAmountInput
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PaymentAmount
import com.zalvetec.graphql.apolloGateway.type.PaymentDate
import com.zalvetec.graphql.apolloGateway.type.PaymentMethod
import com.zalvetec.graphql.apolloGateway.type.PaymentMethodExpiryDate
import com.zalvetec.graphql.apolloGateway.type.PaymentOption
import com.zalvetec.graphql.apolloGateway.type.RepaymentMethod
import com.zalvetec.graphql.apolloGateway.type.TextWithLinks

internal object automaticPaymentSelections {
  /**
   * Lists are declared children first because a Kotlin object initializes its properties in source
   * order, and a parent that referenced a list declared later would capture null. This one is
   * __typename plus a spread of the Amount fragment, applied when the type is Amount, with its
   * fields taken from amountSelections.__root.
   */
  private val __initialValue = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Amount",
      listOf("Amount")
    ).selections(
      selections = amountSelections.__root
    ).build()
  )

  /**
   * These are the sub-fields of each payment option's input, both non-null; initialValue nests the
   * Amount selection above.
   */
  private val __input = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "initialValue",
      type = Amount.type.notNull()
    ).selections(
      selections = __initialValue
    ).build()
  )

  /**
   * This is one entry of paymentOptions; subtitle is the only nullable field here because it lacks
   * notNull().
   */
  private val __paymentOptions = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "input",
      type = DirectCreditPaymentAmountInput.type.notNull()
    ).selections(
      selections = __input
    ).build()
  )

  /**
   * paymentOptions is typed notNull().list().notNull(), so the list itself and each element must
   * be non-null, although the list may still be empty.
   */
  private val __paymentAmount = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentOptions",
      type = PaymentOption.type.notNull().list().notNull()
    ).selections(
      selections = __paymentOptions
    ).build()
  )

  /**
   * These are the date option fields; subtitle is the only nullable one, and selectedCalendarDay
   * is a required Int alongside the calendarSelectable flag.
   */
  private val __dateOptions = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "calendarSelectable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedCalendarDay",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Like __paymentAmount, this wrapper carries a required title, an optional subtitle and a
   * non-null list of non-null options.
   */
  private val __paymentDate = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dateOptions",
      type = DateOption.type.notNull().list().notNull()
    ).selections(
      selections = __dateOptions
    ).build()
  )

  /**
   * This follows the same pattern as __initialValue: __typename allows the TextWithLinks condition
   * to be checked, and termsLinkSelections.__root supplies the fragment's fields.
   */
  private val __footer = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "TextWithLinks",
      listOf("TextWithLinks")
    ).selections(
      selections = termsLinkSelections.__root
    ).build()
  )

  /**
   * Expiry is two required integers, year and month; no value range is declared here.
   */
  private val __expiry = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Every field of a payment method is non-null, including the nested expiry object.
   */
  private val __paymentMethods = listOf(
    CompiledField.Builder(
      name = "fundingSourceID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFour",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiry",
      type = PaymentMethodExpiryDate.type.notNull()
    ).selections(
      selections = __expiry
    ).build()
  )

  /**
   * The repayment method combines the footer fragment with the required list of payment methods;
   * only subtitle may be null.
   */
  private val __repaymentMethod = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = TextWithLinks.type.notNull()
    ).selections(
      selections = __footer
    ).build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(
      selections = __paymentMethods
    ).build()
  )

  /**
   * This is the entry point of the tree and the only public list. It must stay last so that every
   * list it references has already been built when it is initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAmount",
      type = PaymentAmount.type.notNull()
    ).selections(
      selections = __paymentAmount
    ).build(),
    CompiledField.Builder(
      name = "paymentDate",
      type = PaymentDate.type.notNull()
    ).selections(
      selections = __paymentDate
    ).build(),
    CompiledField.Builder(
      name = "repaymentMethod",
      type = RepaymentMethod.type.notNull()
    ).selections(
      selections = __repaymentMethod
    ).build()
  )
}
