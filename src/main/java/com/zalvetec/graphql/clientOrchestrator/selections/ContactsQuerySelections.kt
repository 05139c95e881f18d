/*
 * Describes the selection for the contacts query. __root passes the prefixes variable to contacts.
 * Each returned contact carries a non-null prefix and a list of accounts, and each account carries
 * a non-null hash and accountID. Children are declared before their parents so they are already
 * initialised when referenced.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.Account
import com.zalvetec.graphql.clientOrchestrator.type.Contacts
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

object ContactsQuerySelections {
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hash",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountID",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The accounts list and its entries may both be null, as may the contacts list in __root. Only
   * the fields inside an entry that is present are non-null.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "prefix",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.list()
    ).selections(
      selections = __accounts
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contacts",
      type = Contacts.type.list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "prefixes",
          value = CompiledVariable("prefixes")
        ).build()
      )
    ).selections(
      selections = __contacts
    ).build()
  )
}
