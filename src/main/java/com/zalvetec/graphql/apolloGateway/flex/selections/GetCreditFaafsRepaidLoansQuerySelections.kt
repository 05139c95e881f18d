/*
 * Describes the selection tree for a repaid-loans query. It goes from customer (by accountID) to
 * credit, then to FAAFS and FAAFS_CREDIT_BIN accounts, then to a single loansConnection limited to
 * finished, cancelled or written-down statuses and paged by variables. Each list is the child
 * selection of the field above it and must be declared before the list that uses it, because
 * object properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.loansConnectionSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LoansConnection

public object GetCreditFaafsRepaidLoansQuerySelections {
  /**
   * The connection's fields come from the shared loansConnectionSelections fragment, and
   * __typename is requested so the fragment's type condition can be matched.
   */
  private val __loansConnection: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("LoansConnection", listOf("LoansConnection")).selections(loansConnectionSelections.__root).build()
      )

  /**
   * pageOptions is an object built from two separate variables: page = 2 with itemsPerPage = 20
   * sends {page: 2, itemsPerPage: 20}. The status filter leaves out LIVE, PENDING and ACCEPTED. No
   * condition is attached, so the connection is always requested, and nothing else about the
   * account is selected.
   */
  private val __accounts: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "loansConnection",
          type = LoansConnection.type
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "statuses" to listOf(
                    "COMPLETED",
                    "CANCELLED",
                    "PENDING_CANCELLED",
                    "PENDING_WRITTEN_DOWN",
                    "WRITTEN_DOWN")
                )
            ).build(),
            CompiledArgument.Builder(
              name = "pageOptions",
              value = mapOf<String, Any>(
                "page" to CompiledVariable("page"),
                "itemsPerPage" to CompiledVariable("itemsPerPage")
                )
            ).build()
          )
      ).selections(__loansConnection).build()
      )

  /**
   * Same fixed product-type filter as the FAAFS data query, so both queries look at the same set
   * of accounts.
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
   * The accountID, page and itemsPerPage variables are all read from the one variables map passed
   * with the operation.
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
