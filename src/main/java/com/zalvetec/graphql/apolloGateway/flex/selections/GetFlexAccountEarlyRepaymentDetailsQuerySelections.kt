/*
 * Describes, as Apollo compiled selections, a query for each credit account's early repayment
 * total and for the customer's repayment funding source. Both object-typed leaves pair a
 * __typename field with a CompiledFragment whose selections come from shared fragment selection
 * lists, so those fields are defined once elsewhere and reused here. The lists are declared
 * innermost first, because __root reaches every list above it through __customer and __credit, and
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
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.repaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.AmountBreakdown
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.WalletItem

public object GetFlexAccountEarlyRepaymentDetailsQuerySelections {
  /**
   * __typename is selected beside the fragment so the runtime can match the object's type against
   * the fragment's possible types, here only CanonicalAmount, before applying the shared amount
   * fields.
   */
  private val __totalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __earlyRepaymentAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    )
    .selections(__totalAmount)
    .build()
  )

  /**
   * earlyRepaymentAmount is nullable, and so is its totalAmount, so either level may be absent in
   * the response.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earlyRepaymentAmount",
      type = AmountBreakdown.type
    )
    .selections(__earlyRepaymentAmount)
    .build()
  )

  /**
   * This follows the same pattern as __totalAmount: the shared funding-source fields apply when
   * __typename is WalletItem.
   */
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("WalletItem", listOf("WalletItem")).selections(repaymentFundingSourceFieldsSelections.__root).build()
  )

  /**
   * accounts and repaymentFundingSource are siblings under credit, so one response carries both.
   * accounts is a nullable list of non-null items and takes no filter, unlike the
   * terms-and-conditions queries.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    )
    .selections(__accounts)
    .build(),
    CompiledField.Builder(
      name = "repaymentFundingSource",
      type = WalletItem.type
    )
    .selections(__repaymentFundingSource)
    .build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    )
    .selections(__credit)
    .build()
  )

  /**
   * accountID is bound to the operation variable accountID when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    ))
    .selections(__customer)
    .build()
  )
}
