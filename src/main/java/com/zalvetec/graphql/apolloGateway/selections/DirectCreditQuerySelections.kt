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
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Selection tree for the directCredit query. Only __root is public, and every other list here is
 * reached from it through nested entries.
 */
object DirectCreditQuerySelections {
  private val __amount: List<v_2> = listOf(
    p_2.a_2("minorUnits", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("currency", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("exponent", r_2.b(GraphQLInt.type)).c()
  )

  private val __balances: List<v_2> = listOf(
    p_2.a_2("type", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("description", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("amount", r_2.b(DirectCreditAmount.type)).e(__amount)
        .c()
  )

  /**
   * This has the same three fields as __amount but is a separate list, so limits can change
   * without touching balances.
   */
  private val __amount1: List<v_2> = listOf(
    p_2.a_2("minorUnits", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("currency", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("exponent", r_2.b(GraphQLInt.type)).c()
  )

  private val __limits: List<v_2> = listOf(
    p_2.a_2("type", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("description", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("amount", r_2.b(DirectCreditAmount.type)).e(__amount1)
        .c()
  )

  private val __rate: List<v_2> = listOf(
    p_2.a_2("minorUnits", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("exponent", r_2.b(GraphQLInt.type)).c()
  )

  private val __rates: List<v_2> = listOf(
    p_2.a_2("type", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("description", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("rate", r_2.b(DirectCreditDecimal.type)).e(__rate)
        .c()
  )

  private val __expiry: List<v_2> = listOf(
    p_2.a_2("year", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("month", r_2.b(GraphQLInt.type)).c()
  )

  private val __paymentMethods: List<v_2> = listOf(
    p_2.a_2("fundingSourceID", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("name", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("imageURL", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("lastFour", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("expiry", r_2.b(PaymentMethodExpiryDate.type)).e(
        __expiry).c(),
    p_2.a_2("isSelected", r_2.b(GraphQLBoolean.type)).c()
  )

  private val __expiry1: List<v_2> = listOf(
    p_2.a_2("year", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("month", r_2.b(GraphQLInt.type)).c()
  )

  /**
   * This matches __paymentMethods minus isSelected, and its expiry points at __expiry1 rather than
   * __expiry.
   */
  private val __selectedPaymentMethod: List<v_2> = listOf(
    p_2.a_2("fundingSourceID", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("name", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("imageURL", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("lastFour", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("expiry", r_2.b(PaymentMethodExpiryDate.type)).e(
        __expiry1).c()
  )

  /**
   * This has the same fields as __amount in a different order. Statements reference this list, not
   * __amount.
   */
  private val __amount2: List<v_2> = listOf(
    p_2.a_2("exponent", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("minorUnits", r_2.b(GraphQLInt.type)).c(),
    p_2.a_2("currency", r_2.b(GraphQLString.type)).c()
  )

  private val __statements: List<v_2> = listOf(
    p_2.a_2("name", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("validFrom", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("validTo", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("amount", r_2.b(DirectCreditAmount.type)).e(__amount2)
        .c(),
    p_2.a_2("url", r_2.b(GraphQLString.type)).c()
  )

  /**
   * subtitle is the only field in this list declared with GraphQLString.type directly instead of
   * through r_2.b.
   */
  private val __automaticPayment: List<v_2> = listOf(
    p_2.a_2("title", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("subtitle", GraphQLString.type).c(),
    p_2.a_2("enabled", r_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * Each list-valued field here is declared as r_2.a(r_2.b(...)). selectedPaymentMethod alone uses
   * PaymentMethod.type unwrapped.
   */
  private val __directCredit: List<v_2> = listOf(
    p_2.a_2("balances", r_2.a(r_2.b(Balance.type))).e(
        __balances).c(),
    p_2.a_2("limits", r_2.a(r_2.b(Limit.type))).e(__limits).c(),
    p_2.a_2("rates", r_2.a(r_2.b(Rate.type))).e(__rates).c(),
    p_2.a_2("paymentMethods", r_2.a(r_2.b(PaymentMethod.type))).e(__paymentMethods).c(),
    p_2.a_2("selectedPaymentMethod", PaymentMethod.type).e(__selectedPaymentMethod).c(),
    p_2.a_2("statements", r_2.a(r_2.b(Statement.type))).e(__statements).c(),
    p_2.a_2("automaticPayment", r_2.b(AutomaticPayment.type)).e(__automaticPayment).c()
  )

  /**
   * directCredit takes one argument, accountID, paired with an x_2 of the same name.
   */
  val __root: List<v_2> = listOf(
    p_2.a_2("directCredit", DirectCredit.type).b(listOf(
        n_2.a_2("accountID", x_2("accountID")).a()
    )).e(__directCredit).c()
  )
}
