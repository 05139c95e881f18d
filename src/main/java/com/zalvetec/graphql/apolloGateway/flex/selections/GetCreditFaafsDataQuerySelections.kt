/*
 * Describes, as a tree of Apollo compiled selections, the fields a FAAFS credit data query asks
 * for. The path is customer (chosen by the accountID variable) to credit, then to accounts
 * filtered to two product types, then to each account's limits, schedules and amounts. When
 * includeLoans is true, each account also brings back its loans and pending loan applications.
 * Each private list holds the child selections of one field, and each parent passes that list
 * through selections(), so __root is where the Apollo runtime starts when it maps a response to
 * cache records or reads them back. Object properties initialize top to bottom, so a child list
 * must be declared above any list that references it, or the parent would capture null.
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
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.AmountBreakdown
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LoanApplication
import com.zalvetec.graphql.apolloGateway.type.LoansConnection
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment
import com.zalvetec.graphql.apolloGateway.type.Term

/**
 * Every list is a read-only val built once, when the object is first accessed; only __root is
 * public, and every other list is reached through it.
 */
public object GetCreditFaafsDataQuerySelections {
  /**
   * Only termLength is requested from the term, and it is non-null, so a present defaultTerm
   * always carries an integer.
   */
  private val __defaultTerm: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "termLength",
          type = GraphQLInt.type.notNull()
      ).build()
      )

  /**
   * Every money amount in this tree uses one shape: a non-null __typename plus the shared
   * CanonicalAmount fragment selections; the fragment's type condition and possible types are both
   * CanonicalAmount, and __typename lets the runtime match them.
   */
  private val __maxCreditGranted: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
      )

  /**
   * Same content as __maxCreditGranted, but kept as its own list because it belongs to a different
   * field.
   */
  private val __maxCreditAvailable: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
      )

  /**
   * This is the totalAmount under each repayment schedule; __totalAmount1 and __totalAmount2 below
   * hold the same selections for the totalAmount under overdueAmount and under dueAmount.
   */
  private val __totalAmount: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
      )

  /**
   * Each instalment yields a nullable dueDate and a nullable totalAmount, and the totalAmount
   * object is expanded through __totalAmount.
   */
  private val __repaymentSchedules: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "dueDate",
          type = DateTime.type
      ).build(),
          CompiledField.Builder(
          name = "totalAmount",
          type = CanonicalAmount.type
      ).selections(__totalAmount).build()
      )

  /**
   * Used only by __overdueAmount, so it must stay declared above that list.
   */
  private val __totalAmount1: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
      )

  /**
   * From the AmountBreakdown only totalAmount is requested; no other part of the breakdown is
   * selected.
   */
  private val __overdueAmount: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "totalAmount",
          type = CanonicalAmount.type
      ).selections(__totalAmount1).build()
      )

  /**
   * Used only by __dueAmount, declared just above it for the same initialization order.
   */
  private val __totalAmount2: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
      )

  /**
   * Mirrors __overdueAmount for the amount currently due.
   */
  private val __dueAmount: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "totalAmount",
          type = CanonicalAmount.type
      ).selections(__totalAmount2).build()
      )

  /**
   * Connection contents come entirely from loansConnectionSelections, so fields added to that
   * fragment appear in this query without changes here.
   */
  private val __loansConnection: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("LoansConnection", listOf("LoansConnection")).selections(loansConnectionSelections.__root).build()
      )

  /**
   * Each pending application is expanded through the shared loanApplicationSelections fragment,
   * with __typename requested alongside it.
   */
  private val __loanApplications: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledFragment.Builder("LoanApplication", listOf("LoanApplication")).selections(loanApplicationSelections.__root).build()
      )

  private val __accounts: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "status",
          type = CreditAccountStatus.type
      ).build(),
          CompiledField.Builder(
          name = "defaultTerm",
          type = Term.type
      ).selections(__defaultTerm).build(),
          CompiledField.Builder(
          name = "maxCreditGranted",
          type = CanonicalAmount.type
      ).selections(__maxCreditGranted).build(),
          CompiledField.Builder(
          name = "maxCreditAvailable",
          type = CanonicalAmount.type
      ).selections(__maxCreditAvailable).build(),
          CompiledField.Builder(
          name = "repaymentSchedules",
          type = SimulatedInstalment.type.notNull().list().notNull()
      ).selections(__repaymentSchedules).build(),
          CompiledField.Builder(
          name = "overdueAmount",
          type = AmountBreakdown.type
      ).selections(__overdueAmount).build(),
          CompiledField.Builder(
          name = "dueAmount",
          type = AmountBreakdown.type
      ).selections(__dueAmount).build(),
          CompiledField.Builder(
          name = "permittedActions",
          type = AccountPermittedActions.type.notNull().list()
      ).build(),
          CompiledField.Builder(
          name = "creditUtilisation",
          type = GraphQLFloat.type
      ).build(),
          CompiledField.Builder(
          name = "loansConnection",
          type = LoansConnection.type
      ).condition(listOf(
            CompiledCondition("includeLoans", false),
          )
      ).arguments(listOf(
            CompiledArgument.Builder(
              name = "filter",
              value = mapOf<String, Any>(
                "statuses" to listOf(
                    "LIVE",
                    "PENDING",
                    "ACCEPTED",
                    "COMPLETED",
                    "CANCELLED",
                    "PENDING_CANCELLED",
                    "PENDING_WRITTEN_DOWN",
                    "WRITTEN_DOWN")
                )
            ).build(),
            CompiledArgument.Builder(
              name = "pageOptions",
              value = CompiledVariable("pageOptions")
            ).build()
          )
      ).selections(__loansConnection).build(),
          CompiledField.Builder(
          name = "loanApplications",
          type = LoanApplication.type.notNull().list()
      ).condition(listOf(
            CompiledCondition("includeLoans", false),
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
      ).selections(__loanApplications).build(),
          CompiledField.Builder(
          name = "accountAnnotation",
          type = GraphQLString.type
      ).build()
      )

  /**
   * hasRepaidLoans is the only non-null flag here. The accounts filter is a literal list of FAAFS
   * and FAAFS_CREDIT_BIN, so no variable can widen or narrow the set of product types.
   */
  private val __credit: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "hasLoans",
          type = GraphQLBoolean.type
      ).build(),
          CompiledField.Builder(
          name = "hasRepaidLoans",
          type = GraphQLBoolean.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "requiredActions",
          type = CreditCustomerRequiredActions.type.notNull().list()
      ).build(),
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

  /**
   * The credit object is nullable; when it is null, nothing below it is read.
   */
  private val __customer: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "credit",
          type = CreditCustomer.type
      ).selections(__credit).build()
      )

  /**
   * The single root field; accountID is a CompiledVariable, resolved from the operation's
   * variables map, the same map that also supplies includeLoans and pageOptions further down the
   * tree.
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
