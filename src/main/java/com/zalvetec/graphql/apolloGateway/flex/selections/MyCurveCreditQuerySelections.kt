/*
 * Describes, as nested Apollo compiled selection lists, a query for a customer's credit status,
 * flags and IBL accounts. For each account it reads the limits, repayment schedule, product, loans
 * and expiration. Data flows from __root through customer and credit into accounts, which fans out
 * into many leaf lists, and only __root is public. Every money field is a CanonicalAmount read
 * through __typename plus the shared canonicalAmountSelections fragment, so those leaf lists
 * repeat the same two entries. The object's initializers run top to bottom, so each list sits
 * above the one that nests it.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.AmountBreakdown
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditAccountExpirationStatus
import com.zalvetec.graphql.apolloGateway.type.CreditAccountProductExpiration
import com.zalvetec.graphql.apolloGateway.type.CreditBalanceType
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerStatus
import com.zalvetec.graphql.apolloGateway.type.CreditFlag
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.CreditProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MyCurveCreditQuerySelections {
  /**
   * Flags hold only scalar leaves, so this list has no nested selections. The flags field itself
   * is a non-null list of non-null items.
   */
  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CreditFlagType.type
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = DateTime.type
    ).build()
  )

  /**
   * Each CanonicalAmount leaf asks for __typename and spreads canonicalAmountSelections under a
   * CanonicalAmount type condition. The amount's own fields live only in that fragment, so editing
   * the fragment changes every amount in this query at once.
   */
  private val __maxCreditGranted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Has the same shape as __maxCreditGranted, kept as its own list for the maxCreditAvailable
   * field.
   */
  private val __maxCreditAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Lists take the name of the response field they sit under. totalAmount occurs at three paths,
   * so this one, used by repaymentSchedules, has no suffix, while those under dueAmount and
   * overdueAmount end in 1 and 2.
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
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Each instalment gives a due date and an amount. repaymentSchedules is declared as a non-null
   * list of non-null items, so a response carries a list there, possibly empty, and never null.
   */
  private val __repaymentSchedules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dueDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __totalAmount
    ).build()
  )

  /**
   * Amount leaf for the product's minTransactionAmount, with the same two entries as every other
   * amount list.
   */
  private val __minTransactionAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * The product pairs its balanceType enum with the minimum transaction amount.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "balanceType",
      type = CreditBalanceType.type
    ).build(),
    CompiledField.Builder(
      name = "minTransactionAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __minTransactionAmount
    ).build()
  )

  /**
   * The totalAmount leaf under dueAmount, identical in content to __totalAmount but separate
   * because its path differs.
   */
  private val __totalAmount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Only totalAmount is read from the dueAmount breakdown. Whether the field is requested at all
   * depends on the overdueEnabled condition set in __accounts.
   */
  private val __dueAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __totalAmount1
    ).build()
  )

  /**
   * The totalAmount leaf under overdueAmount, the third copy of the same shape.
   */
  private val __totalAmount2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Mirrors __dueAmount for the overdue breakdown and is gated by the same overdueEnabled
   * condition.
   */
  private val __overdueAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __totalAmount2
    ).build()
  )

  /**
   * The account-level outstandingAmount. __outstandingAmount1 has the same contents but belongs to
   * each loan, hence the separate name.
   */
  private val __outstandingAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * The per-loan outstandingAmount, used only by __loans.
   */
  private val __outstandingAmount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * interestAmount, principalAmount and paidOffAmount each get their own list of the shared amount
   * shape, one per response field.
   */
  private val __interestAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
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
      selections = canonicalAmountSelections.__root
    ).build()
  )

  private val __paidOffAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      selections = canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Each loan gives a non-null id and title, plus nullable status, four amounts,
   * completionProgress as a Float, category as an Int and createdAt. Which loans appear is decided
   * by the status filter in __accounts.
   */
  private val __loans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = LoanStatus.type
    ).build(),
    CompiledField.Builder(
      name = "outstandingAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __outstandingAmount1
    ).build(),
    CompiledField.Builder(
      name = "interestAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __interestAmount
    ).build(),
    CompiledField.Builder(
      name = "principalAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __principalAmount
    ).build(),
    CompiledField.Builder(
      name = "paidOffAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __paidOffAmount
    ).build(),
    CompiledField.Builder(
      name = "completionProgress",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build()
  )

  /**
   * Expiration reports a nullable day count and a status enum, both plain leaves.
   */
  private val __accountExpiration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiresInDays",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CreditAccountExpirationStatus.type
    ).build()
  )

  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxCreditGranted",
      type = CanonicalAmount.type
    ).selections(
      selections = __maxCreditGranted
    ).build(),
    CompiledField.Builder(
      name = "maxCreditAvailable",
      type = CanonicalAmount.type
    ).selections(
      selections = __maxCreditAvailable
    ).build(),
    CompiledField.Builder(
      name = "repaymentSchedules",
      type = SimulatedInstalment.type.notNull().list().notNull()
    ).selections(
      selections = __repaymentSchedules
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = CreditProduct.type
    ).selections(
      selections = __product
    ).build(),
    CompiledField.Builder(
      name = "dueAmount",
      type = AmountBreakdown.type
    ).condition(
      listOf(CompiledCondition("overdueEnabled", false))
    ).selections(
      selections = __dueAmount
    ).build(),
    CompiledField.Builder(
      name = "overdueAmount",
      type = AmountBreakdown.type
    ).condition(
      listOf(CompiledCondition("overdueEnabled", false))
    ).selections(
      selections = __overdueAmount
    ).build(),
    CompiledField.Builder(
      name = "permittedActions",
      type = AccountPermittedActions.type.notNull().list()
    ).condition(
      listOf(CompiledCondition("overdueEnabled", false))
    ).build(),
    CompiledField.Builder(
      name = "creditUtilisation",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "outstandingAmount",
      type = CanonicalAmount.type
    ).selections(
      selections = __outstandingAmount
    ).build(),
    CompiledField.Builder(
      name = "loans",
      type = Loan.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf("statuses" to listOf("LIVE", "PENDING", "ACCEPTED", "COMPLETED", "CANCELLED", "PENDING_CANCELLED"))
        ).build()
      )
    ).selections(
      selections = __loans
    ).build(),
    CompiledField.Builder(
      name = "accountExpiration",
      type = CreditAccountProductExpiration.type
    ).selections(
      selections = __accountExpiration
    ).build()
  )

  /**
   * Credit gives status, hasLoans and flags, plus accounts filtered to the single literal product
   * type IBL. That filter is narrower than the three product types used in
   * GetLoanTermAndConditionsQuerySelections.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = CreditCustomerStatus.type
    ).build(),
    CompiledField.Builder(
      name = "hasLoans",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "flags",
      type = CreditFlag.type.notNull().list().notNull()
    ).selections(
      selections = __flags
    ).build(),
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf("productTypes" to listOf("IBL"))
        ).build()
      )
    ).selections(
      selections = __accounts
    ).build()
  )

  /**
   * The customer field here only wraps credit.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(
      selections = __credit
    ).build()
  )

  /**
   * The entry point looks up the customer by the accountID variable. overdueEnabled, the other
   * variable used in the tree, is read further down in __accounts.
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
