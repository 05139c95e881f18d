/*
 * Describes, as Apollo compiled selections, the response shape of a directCredit query that takes
 * an accountID variable. Leaf lists of scalar fields are built first. Each parent list passes a
 * child list to CompiledField.Builder.selections, and only __root is public, so the whole tree is
 * reached from it. Properties of a Kotlin object initialize top to bottom, so every child list
 * sits above the parent that reads it, and that order must be kept when fields are added. Wrapping
 * a type in notNull() marks a field non-nullable, and list() makes it a list of the wrapped type.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.Balance
import com.zalvetec.graphql.apolloGateway.type.DirectCredit
import com.zalvetec.graphql.apolloGateway.type.DirectCreditAmount
import com.zalvetec.graphql.apolloGateway.type.DirectCreditDecimal
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Limit
import com.zalvetec.graphql.apolloGateway.type.PaymentMethod
import com.zalvetec.graphql.apolloGateway.type.PaymentMethodExpiryDate
import com.zalvetec.graphql.apolloGateway.type.Rate
import com.zalvetec.graphql.apolloGateway.type.Statement
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, so one shared instance serves every use of __root.
 */
object DirectCreditQuerySelections {
  /**
   * Money fields for each balance amount, all three declared non-null.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build()
  )

  /**
   * Per-balance fields: type and description as strings, plus a nested amount object built from
   * __amount. The enclosing balances field uses Balance.type.notNull().list(), which reads as a
   * nullable list whose elements may not be null.
   */
  private val __balances: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", DirectCreditAmount.type.notNull()).selections(__amount)
        .build()
  )

  /**
   * Same three fields as __amount but a separate list for the limits amount, so editing one leaves
   * the other unchanged.
   */
  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build()
  )

  /**
   * Limit entries mirror balance entries field for field; only the amount child list differs,
   * __amount1 instead of __amount.
   */
  private val __limits: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", DirectCreditAmount.type.notNull()).selections(__amount1)
        .build()
  )

  /**
   * A rate selects minorUnits and exponent only, with no currency, unlike the amount lists.
   */
  private val __rate: List<CompiledSelection> = listOf(
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build()
  )

  /**
   * Rate entries hold their value in a DirectCreditDecimal object under the key rate, not amount.
   */
  private val __rates: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("rate", DirectCreditDecimal.type.notNull()).selections(__rate)
        .build()
  )

  /**
   * Card expiry as two non-null integers, year then month.
   */
  private val __expiry: List<CompiledSelection> = listOf(
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build()
  )

  /**
   * Each payment method entry; isSelected is the one field here that __selectedPaymentMethod
   * leaves out.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder("fundingSourceID", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageURL", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastFour", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiry", PaymentMethodExpiryDate.type.notNull()).selections(
        __expiry).build(),
    CompiledField.Builder("isSelected", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Copy of __expiry for the selectedPaymentMethod branch, kept apart as with the amount lists.
   */
  private val __expiry1: List<CompiledSelection> = listOf(
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build()
  )

  /**
   * The same fields as __paymentMethods minus isSelected, used for a single nullable object rather
   * than a list.
   */
  private val __selectedPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder("fundingSourceID", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageURL", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastFour", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiry", PaymentMethodExpiryDate.type.notNull()).selections(
        __expiry1).build()
  )

  /**
   * Statement amount uses the same three fields as the other amount lists but lists exponent
   * first, which only changes the order these selections are stored in.
   */
  private val __amount2: List<CompiledSelection> = listOf(
    CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("minorUnits", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build()
  )

  /**
   * Statement entries; validFrom and validTo are selected as plain strings, with no date type
   * attached.
   */
  private val __statements: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("validFrom", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("validTo", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", DirectCreditAmount.type.notNull()).selections(__amount2)
        .build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * subtitle is the only field in this list declared with GraphQLString.type directly instead of
   * through notNull().
   */
  private val __automaticPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("subtitle", GraphQLString.type).build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Each list-valued field here is declared as ...notNull().list(). selectedPaymentMethod alone uses
   * PaymentMethod.type unwrapped.
   */
  private val __directCredit: List<CompiledSelection> = listOf(
    CompiledField.Builder("balances", Balance.type.notNull().list()).selections(
        __balances).build(),
    CompiledField.Builder("limits", Limit.type.notNull().list()).selections(__limits).build(),
    CompiledField.Builder("rates", Rate.type.notNull().list()).selections(__rates).build(),
    CompiledField.Builder("paymentMethods", PaymentMethod.type.notNull().list()).selections(__paymentMethods).build(),
    CompiledField.Builder("selectedPaymentMethod", PaymentMethod.type).selections(__selectedPaymentMethod).build(),
    CompiledField.Builder("statements", Statement.type.notNull().list()).selections(__statements).build(),
    CompiledField.Builder("automaticPayment", AutomaticPayment.type.notNull()).selections(__automaticPayment).build()
  )

  /**
   * directCredit takes one argument, accountID, paired with a CompiledVariable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("directCredit", DirectCredit.type).arguments(listOf(
        CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    )).selections(__directCredit).build()
  )
}
