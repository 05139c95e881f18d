package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Charges on the customer's credit accounts, narrowed to the product types listed in the accounts
 * filter below.
 */
internal object GetCreditFaafsChargesQuerySelections {
  /**
   * Amount fields come from the shared canonicalAmountSelections, with __typename requested beside
   * them.
   */
  private val __amount: List<v_2> = listOf(p_2.a_2(
        "__typename",
        r_2.b(GraphQLString.type)).c(),
      q_2.a_2(
        "CanonicalAmount",
        listOf("CanonicalAmount")).c(canonicalAmountSelections.__root).a()
    )

  private val __charges: List<v_2> = listOf(p_2.a_2(
        "id",
        r_2.b(GraphQLID.type)).c(),
      p_2.a_2(
        "status",
        CreditChargeStatus.type).c(),
      p_2.a_2(
        "createdAt",
        DateTime.type).c(),
      p_2.a_2(
        "updatedAt",
        DateTime.type).c(),
      p_2.a_2(
        "amount",
        CanonicalAmount.type).e(__amount).c()
    )

  private val __accounts: List<v_2> = listOf(p_2.a_2(
        "charges",
        r_2.b(r_2.a(r_2.b(CreditCharge.type)))).e(__charges).c()
    )

  /**
   * The filter is written into the query itself. Only FAAFS and FAAFS_CREDIT_BIN accounts are
   * requested, so charges on any other product type never appear, and adding a type means editing
   * this list.
   */
  private val __credit: List<v_2> = listOf(p_2.a_2(
        "accounts",
        r_2.a(r_2.b(CreditAccount.type))).b(listOf(n_2.a_2(
          "filter",
          mapOf("productTypes" to listOf(
            "FAAFS",
            "FAAFS_CREDIT_BIN",
          ))).a())).e(__accounts).c()
    )

  /**
   * Declared below __credit, which it nests, because object properties initialise in order.
   */
  private val __customer: List<v_2> = listOf(p_2.a_2(
        "credit",
        CreditCustomer.type).e(__credit).c()
    )

  val __root: List<v_2> = listOf(p_2.a_2(
        "customer",
        Customer.type).b(listOf(n_2.a_2(
          "accountID",
          x_2("accountID")).a())).e(__customer).c()
    )
}
