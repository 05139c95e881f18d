/*
 * Describes, as a tree of Apollo compiled selections, every field the review-plan query requests
 * from simulatePlan for one transaction, term length and account. Only __root is public; each
 * private list is the selection set of one nested field and is passed to its parent field's
 * builder. The lists are declared bottom-up because Kotlin runs an object's property initializers
 * in order, so a list that used one declared below it would read null. Any change here must match
 * the query's fields, arguments and variables.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.repaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.transactionAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditProduct
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment
import com.zalvetec.graphql.apolloGateway.type.SimulatedPlan
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions
import com.zalvetec.graphql.apolloGateway.type.Transaction
import com.zalvetec.graphql.apolloGateway.type.WalletItem

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ReviewPlanByTransactionIdQuerySelections {
  /**
   * The same shape is used for both plan amounts and the instalment amount: __typename plus a
   * CanonicalAmount fragment whose fields come from canonicalAmountSelections.__root, with
   * __typename letting the fragment's type condition be checked.
   */
  private val __interestAmount: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CanonicalAmount",
      listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build())

  private val __totalAmount: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CanonicalAmount",
      listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build())

  /**
   * title is non-null and category is a nullable Int; the amount fields are not listed here but
   * come from the Transaction fragment in transactionAmountSelections.
   */
  private val __transaction: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build(), CompiledField.Builder(name = "title", type =
      GraphQLString.type.notNull()).build(), CompiledField.Builder(name = "category", type =
      GraphQLInt.type).build(), CompiledFragment.Builder("Transaction",
      listOf("Transaction")).selections(transactionAmountSelections.__root).build())

  /**
   * Has the same content as __totalAmount but belongs to each instalment's totalAmount rather than
   * the plan's.
   */
  private val __totalAmount1: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CanonicalAmount",
      listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build())

  /**
   * Applied to every element of simulatedInstalments; dueDate and totalAmount may each be null.
   */
  private val __simulatedInstalments: List<CompiledSelection> = listOf(CompiledField.Builder(name = "dueDate",
      type = DateTime.type).build(), CompiledField.Builder(name = "totalAmount", type =
      CanonicalAmount.type).selections(__totalAmount1).build())

  private val __termsAndConditions: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build(), CompiledField.Builder(name = "accepted", type = GraphQLBoolean.type)
      .build())

  private val __product: List<CompiledSelection> = listOf(CompiledField.Builder(name = "agreementType", type =
      CreditProductAgreementType.type).build(), CompiledField.Builder(name = "countryCode", type =
      GraphQLString.type).build())

  /**
   * The termsAndConditions filter is a fixed literal (accepted and latest both true), not a
   * variable, so callers cannot change it. The list itself may be null, but its items may not.
   */
  private val __accounts: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build(), CompiledField.Builder(name = "termsAndConditions", type =
      TermsAndConditions.type.notNull().list()).arguments(listOf(CompiledArgument.Builder(name =
      "filter", value = mapOf("accepted" to true, "latest" to true)).build())).selections(__termsAndConditions)
      .build(), CompiledField.Builder(name = "product", type = CreditProduct.type).selections(__product)
      .build())

  /**
   * The funding source's fields come only from the WalletItem fragment, so a response whose
   * __typename is not WalletItem gets just __typename.
   */
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("WalletItem",
      listOf("WalletItem")).selections(repaymentFundingSourceFieldsSelections.__root).build())

  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder(name = "accounts", type =
      CreditAccount.type.notNull().list()).selections(__accounts).build(),
      CompiledField.Builder(name = "repaymentFundingSource", type = WalletItem.type).selections(__repaymentFundingSource)
      .build())

  /**
   * The plan's amounts use nested amount selections, while apr and interestRate are plain nullable
   * floats.
   */
  private val __simulatePlan: List<CompiledSelection> = listOf(CompiledField.Builder(name = "interestAmount", type =
      CanonicalAmount.type).selections(__interestAmount).build(), CompiledField.Builder(name = "totalAmount",
      type = CanonicalAmount.type).selections(__totalAmount).build(), CompiledField.Builder(name = "apr", type =
      GraphQLFloat.type).build(), CompiledField.Builder(name = "interestRate", type = GraphQLFloat.type).build(),
      CompiledField.Builder(name = "transaction", type = Transaction.type).selections(__transaction).build(),
      CompiledField.Builder(name = "simulatedInstalments", type =
      SimulatedInstalment.type.notNull().list()).selections(__simulatedInstalments).build(),
      CompiledField.Builder(name = "customer", type = CreditCustomer.type).selections(__customer).build())

  /**
   * The single input argument is an object built from three operation variables. Its
   * curveAccountId key is filled from the variable named accountId, so the two names differ and
   * both must be kept as they are.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "simulatePlan", type =
      SimulatedPlan.type).arguments(listOf(CompiledArgument.Builder(name = "input", value =
      mapOf("transactionId" to CompiledVariable("transactionId"), "termLength" to CompiledVariable(
      "termLength"), "curveAccountId" to CompiledVariable("accountId"))).build())).selections(__simulatePlan)
      .build())
}
