/*
 * Defines the selection shape of the charge-details fragment. __root lists the charge's scalar
 * fields plus amount, fundingSource, repayments and lateRepaymentFee, and each object-valued field
 * points at one of the private lists above it. Most of those lists hold only __typename and a
 * fragment whose selections come from another object's __root. The charge's shape is therefore
 * built from shared pieces such as canonicalAmountSelections and
 * flexLoanTransactionBreakdownSelections instead of repeating their fields here. Editing one of
 * those shared __root lists changes every place that nests it.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditRepayment
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.WalletItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object flexChargeDetailsSelections {
  /**
   * Requests __typename next to the fragment so that each returned object can be matched against
   * the type condition listOf("CanonicalAmount"). The fragment's fields apply only when the
   * typename is in that list.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * Uses the same pattern for the funding source, with the WalletItem condition and the fields
   * from repaymentFundingSourceFieldsSelections.
   */
  private val __fundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "WalletItem",
      listOf("WalletItem")
      ).selections(repaymentFundingSourceFieldsSelections.__root)
      .build()
  )

  /**
   * __total, __principal, __interest and __lateRepaymentFee have the same contents as __amount.
   * They are kept as separate properties, one for each field that uses them.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  private val __principal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  private val __interest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * Pulls in flexLoanTransactionBreakdownSelections.__root, so each repayment's loan yields a
   * nullable category and a non-null title.
   */
  private val __loan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Loan",
      listOf("Loan")
      ).selections(flexLoanTransactionBreakdownSelections.__root)
      .build()
  )

  /**
   * Each repayment must carry id, total, principal, interest and loan, all non-null, while status
   * may be null. The repayments list and its elements are declared non-null in __root below.
   */
  private val __repayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      "total",
      CanonicalAmount.type.notNull()
    ).selections(__total)
    .build(), 
    CompiledField.Builder(
      "principal",
      CanonicalAmount.type.notNull()
    ).selections(__principal)
    .build(), 
    CompiledField.Builder(
      "interest",
      CanonicalAmount.type.notNull()
    ).selections(__interest)
    .build(), 
    CompiledField.Builder(
      "loan",
      Loan.type.notNull()
    ).selections(__loan)
    .build(), 
    CompiledField.Builder(
      "status",
      CreditRepaymentStatus.type
    ).build()
  )

  private val __lateRepaymentFee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * Among the top-level fields, only id, fundingSource and repayments are non-null. updatedAt,
   * createdAt, status, amount and lateRepaymentFee may be null, so a charge with no late fee
   * simply has lateRepaymentFee null. This list must come last because it reads every private list
   * above it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      "updatedAt",
      DateTime.type
    ).build(), 
    CompiledField.Builder(
      "createdAt",
      DateTime.type
    ).build(), 
    CompiledField.Builder(
      "status",
      CreditChargeStatus.type
    ).build(), 
    CompiledField.Builder(
      "amount",
      CanonicalAmount.type
    ).selections(__amount)
    .build(), 
    CompiledField.Builder(
      "fundingSource",
      WalletItem.type.notNull()
    ).selections(__fundingSource)
    .build(), 
    CompiledField.Builder(
      "repayments",
      CreditRepayment.type.notNull().list().notNull()
    ).selections(__repayments)
    .build(), 
    CompiledField.Builder(
      "lateRepaymentFee",
      CanonicalAmount.type
    ).selections(__lateRepaymentFee)
    .build()
  )
}
