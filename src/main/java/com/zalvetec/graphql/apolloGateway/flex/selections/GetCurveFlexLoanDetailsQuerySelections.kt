/*
 * Describes the selection tree for a single loan's details. It goes from customer (by accountID)
 * to credit, then to IBL, FAAFS and FAAFS_CREDIT_BIN accounts, then to the loans that match a
 * loanID variable, plus every loan application on those accounts. Loan fields come from the
 * flexLoanDetailsSelections fragment and application fields from loanApplicationSelections. Lists
 * are declared child-first, because object properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexLoanDetailsSelections
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.loanApplicationSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.LoanApplication

public object GetCurveFlexLoanDetailsQuerySelections {
  /**
   * Each loan is expanded through flexLoanDetailsSelections, with __typename requested so the Loan
   * type condition can be matched.
   */
  private val __loans: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("Loan", listOf("Loan")).selections(flexLoanDetailsSelections.__root).build()
      )

  /**
   * Same application fragment as the other credit queries, paired with __typename.
   */
  private val __loanApplications: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("LoanApplication", listOf("LoanApplication")).selections(loanApplicationSelections.__root).build()
      )

  /**
   * loanIds wraps the single loanID variable in a one-element list, so the filter receives just
   * that id. loanApplications has no arguments or condition, so applications of every status are
   * requested, unlike the PENDING filter used by the other queries.
   */
  private val __accounts: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "loans",
          type = Loan.type.notNull().list()
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "loanIds" to listOf(
                    CompiledVariable("loanID"))
                )
            ).build()
          )
      ).selections(__loans).build(),
          CompiledField.Builder(
          name = "loanApplications",
          type = LoanApplication.type.notNull().list()
      ).selections(__loanApplications).build()
      )

  /**
   * This is the only product filter here that adds IBL, so loans on IBL accounts can also be found
   * by id.
   */
  private val __credit: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "accounts",
          type = CreditAccount.type.notNull().list()
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "productTypes" to listOf(
                    "IBL",
                    "FAAFS",
                    "FAAFS_CREDIT_BIN")
                )
            ).build()
          )
      ).selections(__accounts).build()
      )

  private val __customer: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "credit",
          type = CreditCustomer.type
      ).selections(__credit).build()
      )

  /**
   * Root field; accountID and loanID are both resolved from the operation's variables map.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "customer",
          type = Customer.type
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "accountID",
              value = CompiledVariable("accountID")
            ).build()
          )
      ).selections(__customer).build()
      )
}
