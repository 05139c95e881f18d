/*
 * Defines the walletBalances GraphQL query. It fetches an account's wallet items and, for legacy
 * items, their balance through the monetaryAmount fragment. The query object sends its variables
 * through WalletBalancesQuery_VariablesAdapter. Responses are read by
 * WalletBalancesQuery_ResponseAdapter into the nested Data, Wallet, WalletItem, OnLegacyWalletItem
 * and Balance classes, which follow the selection shape of OPERATION_DOCUMENT.
 */
package com.zalvetec.graphql.apolloGateway.wallet

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.wallet.adapter.WalletBalancesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.wallet.adapter.WalletBalancesQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.wallet.selections.WalletBalancesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Defaulting to Optional.Absent keeps "no accountId given" apart from Optional.Present(null). Both
 * are possible because $accountId is a nullable String in the document.
 */
data class WalletBalancesQuery(
  val accountId: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<WalletBalancesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    WalletBalancesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = WalletBalancesQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named "data" and typed as Query, and it carries the __root selections so its
   * shape matches the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(WalletBalancesQuerySelections.__root).build()

  data class Data(
    val wallet: Wallet
  ) : com.apollographql.apollo3.api.Query.Data

  data class Wallet(
    val walletItems: List<WalletItem>
  )

  data class WalletItem(
    val __typename: String,
    val id: String,
    val onLegacyWalletItem: OnLegacyWalletItem?
  )

  data class OnLegacyWalletItem(
    val balance: Balance?
  )

  data class Balance(
    val __typename: String,
    val monetaryAmount: MonetaryAmount
  )

  companion object {
    const val OPERATION_ID: String =
        "edf77b9029726db92b719af318c3c55501375a82e7ae7ba295462854dfa1f032"

    const val OPERATION_NAME: String = "walletBalances"

    /**
     * The text carries the monetaryAmount fragment after the query, because the query spreads
     * ...monetaryAmount inside balance.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query walletBalances(\$accountId: String) { wallet(accountID: \$accountId) { walletItems { __typename id ... on LegacyWalletItem { balance { __typename ...monetaryAmount } } } } }  fragment monetaryAmount on MonetaryAmount { __typename ... on CryptoMonetaryAmount { minorUnits exponent currency } ... on FiatMonetaryAmount { minorUnits exponent currency } ... on PointAmount { minorUnits exponent identifier } }"
  }
}
