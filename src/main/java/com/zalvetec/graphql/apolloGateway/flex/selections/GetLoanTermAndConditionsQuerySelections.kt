/*
 * Describes a query as nested Apollo compiled selection lists: customer, then credit, then
 * accounts, then loans, then each loan's termsAndConditions. Each private list holds the children
 * of one field and is passed to its parent's builder, and only __root is public. The object's
 * initializers run top to bottom, so every child list sits above the list that nests it.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.termsAndConditionsDocumentsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetLoanTermAndConditionsQuerySelections {
  /**
   * Pairs __typename with a fragment whose only possible type is TermsAndConditions. The fields of
   * termsAndConditionsDocumentsSelections.__root therefore apply when the returned typename
   * matches that name.
   */
  private val __termsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TermsAndConditions",
      possibleTypes = listOf("TermsAndConditions")
    ).selections(
      selections = termsAndConditionsDocumentsSelections.__root
    ).build()
  )

  private val __loans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsAndConditions",
      type = TermsAndConditions.type
    ).selections(
      selections = __termsAndConditions
    ).build()
  )

  /**
   * Loans are narrowed by a filter whose loanIds list holds the single variable loanID, which is
   * resolved from the operation's variables when the query runs. The result is a nullable list of
   * non-null loans.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loans",
      type = Loan.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf("loanIds" to listOf(CompiledVariable("loanID")))
        ).build()
      )
    ).selections(
      selections = __loans
    ).build()
  )

  /**
   * The productTypes filter is a literal list of three values fixed in the query, not taken from a
   * variable. Changing which accounts are searched means editing this list.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf("productTypes" to listOf("IBL", "FAAFS", "FAAFS_CREDIT_BIN"))
        ).build()
      )
    ).selections(
      selections = __accounts
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(
      selections = __credit
    ).build()
  )

  /**
   * The customer is looked up by the accountID variable, the only argument at the top of the tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build()
      )
    ).selections(
      selections = __customer
    ).build()
  )
}
