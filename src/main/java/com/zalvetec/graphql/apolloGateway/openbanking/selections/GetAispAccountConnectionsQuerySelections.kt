/*
 * Builds the nested selection tree for the getAispConnectionsByAccount query, from the root field
 * down through connections, accounts and balances. Each private list is the sub-selection of one
 * object field. Each list is defined before the list that refers to it, because the object's vals
 * initialise top to bottom and a forward reference would read null. Reusable fragments appear as a
 * __typename field plus a CompiledFragment whose selections come from the shared fragment object.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.openbanking.fragment.selections.aispAmountSelections
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.selections.aispFundingSourceSelections
import com.zalvetec.graphql.apolloGateway.type.AispAccount
import com.zalvetec.graphql.apolloGateway.type.AispAccountIdentifiers
import com.zalvetec.graphql.apolloGateway.type.AispAmount
import com.zalvetec.graphql.apolloGateway.type.AispBalanceInfo
import com.zalvetec.graphql.apolloGateway.type.AispConnectionInfo
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus
import com.zalvetec.graphql.apolloGateway.type.AispFundingSource
import com.zalvetec.graphql.apolloGateway.type.AispProviderInfo
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetAispAccountConnectionsQuerySelections {
  /**
   * These are the fields read from providerInfo. The parent field is AispProviderInfo without
   * notNull, so this list applies only when a connection returns a non-null providerInfo.
   */
  private val __providerInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the runtime can match the object's type against
   * possibleTypes. Only AispFundingSource is listed, so the fragment's fields apply exactly when
   * __typename is AispFundingSource.
   */
  private val __fundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispFundingSource",
      possibleTypes = listOf("AispFundingSource")
    ).selections(
      aispFundingSourceSelections.__root
    ).build()
  )

  /**
   * __available, __current and __overdraft have identical content: a __typename plus the
   * aispAmount fragment. Changing how amounts are read means editing all three lists, or the
   * shared aispAmountSelections they all point to.
   */
  private val __available: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispAmount",
      possibleTypes = listOf("AispAmount")
    ).selections(
      aispAmountSelections.__root
    ).build()
  )

  private val __current: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispAmount",
      possibleTypes = listOf("AispAmount")
    ).selections(
      aispAmountSelections.__root
    ).build()
  )

  private val __overdraft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispAmount",
      possibleTypes = listOf("AispAmount")
    ).selections(
      aispAmountSelections.__root
    ).build()
  )

  /**
   * This selection is applied to each element of balanceInfo. The three amount fields are non-null
   * objects, and each needs its own sub-selection. updatedAt is the scalar DateTime and takes
   * none.
   */
  private val __balanceInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "available",
      type = AispAmount.type.notNull()
    ).selections(
      __available
    ).build(),
    CompiledField.Builder(
      name = "current",
      type = AispAmount.type.notNull()
    ).selections(
      __current
    ).build(),
    CompiledField.Builder(
      name = "overdraft",
      type = AispAmount.type.notNull()
    ).selections(
      __overdraft
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * All three identifiers are declared non-null strings, so every identifiers object is expected
   * to carry sortCode, accountNumber and iban.
   */
  private val __identifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sortCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iban",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This selection is applied to each account in a connection's accounts list. fundingSource is
   * nullable, so its fragment selection applies only when that field is non-null. balanceInfo is
   * typed [AispBalanceInfo!]!, meaning neither the list nor its entries can be null, so an account
   * with no balances yields an empty list.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fundingSource",
      type = AispFundingSource.type
    ).selections(
      __fundingSource
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balanceInfo",
      type = AispBalanceInfo.type.notNull().list().notNull()
    ).selections(
      __balanceInfo
    ).build(),
    CompiledField.Builder(
      name = "identifiers",
      type = AispAccountIdentifiers.type.notNull()
    ).selections(
      __identifiers
    ).build()
  )

  /**
   * This is the selection for each AispConnectionInfo element. id, the status enum and the
   * expiresIn int are non-null, while providerInfo may be null. accounts is a non-null list of
   * non-null AispAccount objects, read through __accounts.
   */
  private val __getAispConnectionsByAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "providerInfo",
      type = AispProviderInfo.type
    ).selections(
      __providerInfo
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AispConnectionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresIn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accounts",
      type = AispAccount.type.notNull().list().notNull()
    ).selections(
      __accounts
    ).build()
  )

  /**
   * The root returns [AispConnectionInfo!]!. Its argument is named accountID but is fed by the
   * variable accountId. The argument name targets the schema and the variable name targets the
   * operation's variables, so renaming either side must keep that pairing intact.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAispConnectionsByAccount",
      type = AispConnectionInfo.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountId")
      ).build()
    )).selections(
      __getAispConnectionsByAccount
    ).build()
  )
}
