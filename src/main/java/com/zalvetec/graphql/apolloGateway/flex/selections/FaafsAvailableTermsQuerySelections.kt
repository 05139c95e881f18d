/*
 * Selects, for the customer's FAAFS and FAAFS_CREDIT_BIN credit accounts, each account's id, its
 * default term and its list of terms. Both term fields use the same shared Term fragment
 * selections, each through its own list. Child lists are declared before the lists that embed
 * them, because object properties initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.termSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Term

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FaafsAvailableTermsQuerySelections {
  /**
   * The __typename field lets the runtime check the returned object against the fragment's Term
   * type condition before applying its fields.
   */
  private val __defaultTerm: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Term",
          listOf("Term")).selections(termSelections.__root).build()
  )

  private val __terms: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Term",
          listOf("Term")).selections(termSelections.__root).build()
  )

  /**
   * Only id is non-null; defaultTerm may be null, and terms is a nullable list whose items may not
   * be null.
   */
  private val __accounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("defaultTerm", Term.type).selections(__defaultTerm).build(),
          CompiledField.Builder("terms", Term.type.notNull().list()).selections(__terms).build()
  )

  private val __credit: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accounts",
          CreditAccount.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("productTypes" to listOf("FAAFS", "FAAFS_CREDIT_BIN"))).build()
          )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("credit", CreditCustomer.type).selections(__credit).build()
  )

  /**
   * The accountID argument here reads an operation variable spelled accountId, with a lowercase d,
   * so the operation's variable map must use exactly that key.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("customer", Customer.type).arguments(listOf(
          CompiledArgument.Builder("accountID",
          CompiledVariable("accountId")).build()
          )).selections(__customer).build()
  )
}
