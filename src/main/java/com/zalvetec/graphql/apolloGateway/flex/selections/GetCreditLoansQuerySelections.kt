/*
 * Describes the selection tree for a general credit loans query. It goes from customer (by
 * accountID) to credit, then to accounts, then to a paged loansConnection and, optionally, pending
 * loan applications. Unlike the FAAFS-specific queries, the account product types, loan statuses
 * and paging all come from variables, so one tree serves any product mix. Lists are declared
 * child-first, because each parent captures its child list while the object initializes.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.loanApplicationSelections
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.loansConnectionSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LoanApplication
import com.zalvetec.graphql.apolloGateway.type.LoansConnection

public object GetCreditLoansQuerySelections {
  /**
   * The connection's contents come from the shared loansConnectionSelections fragment, with
   * __typename requested so the fragment can be matched.
   */
  private val __loansConnection: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("LoansConnection", listOf("LoansConnection")).selections(loansConnectionSelections.__root).build()
      )

  /**
   * Pending applications are expanded through loanApplicationSelections, with the same __typename
   * pairing.
   */
  private val __loanApplications: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("LoanApplication", listOf("LoanApplication")).selections(loanApplicationSelections.__root).build()
      )

  /**
   * The statuses filter is the whole loanStatuses variable, and pageOptions is assembled from
   * itemsPerPage and page. loanApplications is requested only when includeLoanApplications is
   * true, since the false flag marks the condition as not inverted. When it is requested, it is
   * always filtered to PENDING, whatever loanStatuses holds.
   */
  private val __accounts: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "loansConnection",
          type = LoansConnection.type
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "statuses" to CompiledVariable("loanStatuses")
                )
            ).build(),
            CompiledArgument.Builder(
              name = "pageOptions",
              value = mapOf<String, Any>(
                "itemsPerPage" to CompiledVariable("itemsPerPage"),
                "page" to CompiledVariable("page")
                )
            ).build()
          )
      ).selections(__loansConnection).build(),
          CompiledField.Builder(
          name = "loanApplications",
          type = LoanApplication.type.notNull().list()
      ).condition(listOf(
            CompiledCondition("includeLoanApplications", false),
          )
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "statuses" to listOf(
                    "PENDING")
                )
            ).build()
          )
      ).selections(__loanApplications).build()
      )

  /**
   * productTypes is taken from a variable rather than a fixed list, so the caller decides which
   * accounts appear; an empty list is passed through as-is.
   */
  private val __credit: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "accounts",
          type = CreditAccount.type.notNull().list()
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "productTypes" to CompiledVariable("productTypes")
                )
            ).build()
          )
      ).selections(__accounts).build()
      )

  /**
   * A null credit object leaves accounts and everything below them unread.
   */
  private val __customer: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "credit",
          type = CreditCustomer.type
      ).selections(__credit).build()
      )

  /**
   * Root field; accountID, productTypes, loanStatuses, itemsPerPage, page and
   * includeLoanApplications are all resolved from the operation's variables.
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
