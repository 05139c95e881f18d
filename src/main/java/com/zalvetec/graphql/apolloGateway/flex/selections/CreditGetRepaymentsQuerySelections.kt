/*
 * Describes, as a tree of Apollo compiled selections, the fields a repayments query reads:
 * customer, then credit, then accounts, then each account's repayment schedules and charges. Each
 * private list is the child selection set of one field, and __root is the only public entry, a
 * single customer field that nests the rest. Kotlin initializes object properties top-down, so
 * every child list must be declared above the list that embeds it; moving a parent above its child
 * would leave a null inside the parent list. Both amount fields delegate their subfields to the
 * shared CanonicalAmount fragment selections.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditChargeType
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreditGetRepaymentsQuerySelections {
  /**
   * Requests __typename beside the fragment so the runtime can match the object's type against the
   * fragment's single possible type, CanonicalAmount, before applying its fields.
   */
  private val __totalAmount: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __repaymentSchedules: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("dueDate", DateTime.type).build(),
          CompiledField.Builder("totalAmount", CanonicalAmount.type).selections(__totalAmount).build()
  )

  private val __amount: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  /**
   * Only id is declared non-null here; status, both timestamps, amount and type may all come back
   * null.
   */
  private val __charges: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("status", CreditChargeStatus.type).build(),
          CompiledField.Builder("createdAt", DateTime.type).build(),
          CompiledField.Builder("updatedAt", DateTime.type).build(),
          CompiledField.Builder("amount", CanonicalAmount.type).selections(__amount).build(),
          CompiledField.Builder("type", CreditChargeType.type).build()
  )

  /**
   * Both fields are non-null lists of non-null items, so a null list or a null element in either
   * one breaks the declared type.
   */
  private val __accounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("repaymentSchedules",
          SimulatedInstalment.type.notNull().list().notNull())
          .selections(__repaymentSchedules).build(),
          CompiledField.Builder("charges",
          CreditCharge.type.notNull().list().notNull()).selections(__charges).build()
  )

  /**
   * The productTypes filter is read from the operation variable of that name at execution, so
   * callers choose which account products are returned; the accounts list may be null but its
   * items may not.
   */
  private val __credit: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accounts",
          CreditAccount.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("productTypes" to CompiledVariable("productTypes"))).build()
          )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("credit", CreditCustomer.type).selections(__credit).build()
  )

  /**
   * The accountID argument is bound to the operation variable named accountID, and customer itself
   * is nullable.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("customer", Customer.type).arguments(listOf(
          CompiledArgument.Builder("accountID",
          CompiledVariable("accountID")).build()
          )).selections(__customer).build()
  )
}
