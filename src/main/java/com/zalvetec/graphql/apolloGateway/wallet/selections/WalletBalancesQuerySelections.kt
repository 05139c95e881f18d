/*
 * Describes the field tree of the wallet balances query: the wallet for one account, its list of
 * items, and a balance only on legacy items. Each nested list is declared before the list that
 * uses it, because object properties initialize top down. __root joins them under the wallet
 * field.
 */
package com.zalvetec.graphql.apolloGateway.wallet.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.monetaryAmountSelections
import com.zalvetec.graphql.apolloGateway.type.BaseWalletItem
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.WalletQueryCollection

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object WalletBalancesQuerySelections {
  private val __balance: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).selections(monetaryAmountSelections.__root).build()
  )

  /**
   * Selected only when an item's type is LegacyWalletItem. balance is nullable, so such an item
   * may have none.
   */
  private val __onLegacyWalletItem: List<CompiledSelection> = listOf(CompiledField.Builder("balance", MonetaryAmount.type).selections(__balance).build())

  /**
   * Items of any other type get only __typename and id.
   */
  private val __walletItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LegacyWalletItem", listOf("LegacyWalletItem")).selections(__onLegacyWalletItem).build()
  )

  /**
   * Both the list and its entries are non-null, but an empty list is still valid.
   */
  private val __wallet: List<CompiledSelection> = listOf(CompiledField.Builder("walletItems", BaseWalletItem.type.notNull().list().notNull()).selections(__walletItems).build())

  /**
   * The field argument accountID takes its value from the query variable accountId, which differs
   * in case.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("wallet", WalletQueryCollection.type.notNull()).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountId")).build())).selections(__wallet).build()
  )
}
