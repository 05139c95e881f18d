/*
 * Describes the selections of a query that, for customer(accountID).credit, reads the repayment
 * funding source and, for the accounts filtered to a fixed set of product types, the repayment
 * schedules: each schedule's due date, total and simulated repayments with total, interest,
 * principal and loan. Money values go through the shared canonicalAmountSelections fragment, loans
 * through flexLoanTransactionBreakdownSelections and the funding source through
 * repaymentFundingSourceFieldsSelections. The private lists are per-field selection sets nested
 * through selections() up to the public __root and declared before their parents because object
 * properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexLoanTransactionBreakdownSelections
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.repaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment
import com.zalvetec.graphql.apolloGateway.type.SimulatedRepayment
import com.zalvetec.graphql.apolloGateway.type.WalletItem

internal object CreditFaafsNextRepaymentDetailsQuerySelections {
  /**
   * __typename is read next to the WalletItem fragment so the runtime can decide whether the
   * fragment applies; the fragment's fields are owned by repaymentFundingSourceFieldsSelections.
   */
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletItem",
      possibleTypes = listOf("WalletItem")
    ).selections(
      repaymentFundingSourceFieldsSelections.__root
    ).build()
  )

  /**
   * Two identical totalAmount lists exist because two fields share that name: __totalAmount
   * belongs to the schedule, __totalAmount1 to each simulated repayment.
   */
  private val __totalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __totalAmount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __interestAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __principalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __loan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Loan",
      possibleTypes = listOf("Loan")
    ).selections(
      flexLoanTransactionBreakdownSelections.__root
    ).build()
  )

  /**
   * Per simulated repayment: totalAmount is nullable, while interestAmount, principalAmount and
   * loan are non-null and must be present on every item.
   */
  private val __simulatedRepayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(__totalAmount1).build(),
    CompiledField.Builder(
      name = "interestAmount",
      type = CanonicalAmount.type.notNull()
    ).selections(__interestAmount).build(),
    CompiledField.Builder(
      name = "principalAmount",
      type = CanonicalAmount.type.notNull()
    ).selections(__principalAmount).build(),
    CompiledField.Builder(
      name = "loan",
      type = Loan.type.notNull()
    ).selections(__loan).build()
  )

  /**
   * Per schedule entry: dueDate and totalAmount may be null, and simulatedRepayments is
   * [SimulatedRepayment!], a nullable list of non-null items.
   */
  private val __repaymentSchedules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dueDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(__totalAmount).build(),
    CompiledField.Builder(
      name = "simulatedRepayments",
      type = SimulatedRepayment.type.notNull().list()
    ).selections(__simulatedRepayments).build()
  )

  /**
   * repaymentSchedules is [SimulatedInstalment!]!, so each selected account must return a list,
   * possibly empty, whose items are all non-null.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "repaymentSchedules",
      type = SimulatedInstalment.type.notNull().list().notNull()
    ).selections(__repaymentSchedules).build()
  )

  /**
   * The accounts filter is fixed to the product types FAAFS and FAAFS_CREDIT_BIN, a subset of the
   * list used by the due-repayment query, and is not taken from any variable.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "repaymentFundingSource",
      type = WalletItem.type
    ).selections(__repaymentFundingSource).build(),
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, List<String>>("productTypes" to listOf(
          "FAAFS",
          "FAAFS_CREDIT_BIN"
        ))
      ).build()
    )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  /**
   * customer is selected with accountID bound to the operation variable accountID.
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
    )).selections(__customer).build()
  )
}
