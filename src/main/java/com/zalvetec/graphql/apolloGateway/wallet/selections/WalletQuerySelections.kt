/*
 * Describes the full field tree of the wallet query for one account. Every wallet item gets the
 * shared base fields; legacy items add balances, card details, credit and spending data; PayPal
 * items add an email. Lists are declared leaves first because object properties initialize top
 * down, so each one exists before the list that nests it. Several MonetaryAmount blocks hold
 * identical selections, each on a different field path, and that fragment applies to
 * CryptoMonetaryAmount, FiatMonetaryAmount and PointAmount alike.
 */
package com.zalvetec.graphql.apolloGateway.wallet.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.monetaryAmountSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.verificationSelections
import com.zalvetec.graphql.apolloGateway.type.BaseWalletItem
import com.zalvetec.graphql.apolloGateway.type.DirectCreditFundingSourceState
import com.zalvetec.graphql.apolloGateway.type.DirectCreditState
import com.zalvetec.graphql.apolloGateway.type.FlexFundingSourceState
import com.zalvetec.graphql.apolloGateway.type.FlexState
import com.zalvetec.graphql.apolloGateway.type.FundingSourceDetails
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LegacyWalletItemBalance
import com.zalvetec.graphql.apolloGateway.type.LegacyWalletItemType
import com.zalvetec.graphql.apolloGateway.type.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.TimePeriodExpenditure
import com.zalvetec.graphql.apolloGateway.type.Verification
import com.zalvetec.graphql.apolloGateway.type.WalletQueryCollection
import com.zalvetec.graphql.apolloGateway.wallet.fragment.selections.baseWalletItemSelections
import com.zalvetec.graphql.apolloGateway.wallet.fragment.selections.cardDetailsSelections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object WalletQuerySelections {
  private val __balance: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).selections(monetaryAmountSelections.__root).build()
  )

  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).selections(monetaryAmountSelections.__root).build()
  )

  /**
   * One entry of directCreditBalances: amount, description and type are required, while date may
   * be null.
   */
  private val __directCreditBalances: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", MonetaryAmount.type.notNull()).selections(__amount).build(),
    CompiledField.Builder("date", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build()
  )

  /**
   * Nests the card details fragment, whose fields come from cardDetailsSelections, under a
   * FundingSourceDetails type condition next to __typename.
   */
  private val __cardDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("FundingSourceDetails", listOf("FundingSourceDetails")).selections(cardDetailsSelections.__root).build()
  )

  /**
   * Same selection as __balance, kept under a separate name because it belongs to
   * directCreditState.balance.
   */
  private val __balance1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).selections(monetaryAmountSelections.__root).build()
  )

  /**
   * Only state is required; balance and dueDate may be absent.
   */
  private val __directCreditState: List<CompiledSelection> = listOf(
    CompiledField.Builder("balance", MonetaryAmount.type).selections(__balance1).build(),
    CompiledField.Builder("dueDate", GraphQLString.type).build(),
    CompiledField.Builder("state", DirectCreditState.type.notNull()).build()
  )

  private val __month: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).selections(monetaryAmountSelections.__root).build()
  )

  /**
   * Only the month total is selected, and it is required whenever expenditure itself is present.
   */
  private val __expenditure: List<CompiledSelection> = listOf(CompiledField.Builder("month", MonetaryAmount.type.notNull()).selections(__month).build())

  /**
   * status is nullable, so a flexState that is present may still carry no status.
   */
  private val __flexState: List<CompiledSelection> = listOf(CompiledField.Builder("status", FlexState.type).build())

  private val __verification: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Verification", listOf("Verification")).selections(verificationSelections.__root).build()
  )

  /**
   * Fields added for LegacyWalletItem on top of the base fragment. balance, cardDetails,
   * directCreditState, expenditure and flexState may be null. type, defaultCurrency, verification
   * and both lists are required, though either list may be empty.
   */
  private val __onLegacyWalletItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", LegacyWalletItemType.type.notNull()).build(),
    CompiledField.Builder("balance", MonetaryAmount.type).selections(__balance).build(),
    CompiledField.Builder("directCreditBalances", LegacyWalletItemBalance.type.notNull().list().notNull()).selections(__directCreditBalances).build(),
    CompiledField.Builder("cardDetails", FundingSourceDetails.type).selections(__cardDetails).build(),
    CompiledField.Builder("defaultCurrency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("directCreditState", DirectCreditFundingSourceState.type).selections(__directCreditState).build(),
    CompiledField.Builder("expenditure", TimePeriodExpenditure.type).selections(__expenditure).build(),
    CompiledField.Builder("flexState", FlexFundingSourceState.type).selections(__flexState).build(),
    CompiledField.Builder("supportedCurrencies", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("verification", Verification.type.notNull()).selections(__verification).build()
  )

  /**
   * defaultCurrency also appears in the legacy block, so both item types expose it under the same
   * name.
   */
  private val __onPayPalWalletItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("defaultCurrency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build()
  )

  /**
   * One item can match several fragments. A LegacyWalletItem receives the base fields plus the
   * legacy block, a CardPotWalletItem only the base fields, and a PayPalWalletItem the base fields
   * plus the PayPal block when that is enabled.
   */
  private val __walletItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BaseWalletItem", listOf("CardPotWalletItem", "LegacyWalletItem", "PayPalWalletItem")).selections(baseWalletItemSelections.__root).build(),
    CompiledFragment.Builder("LegacyWalletItem", listOf("LegacyWalletItem")).selections(__onLegacyWalletItem).build(),
    // PayPal items are only selected when the includePayPal variable is set
    CompiledFragment.Builder("PayPalWalletItem", listOf("PayPalWalletItem")).condition(listOf(CompiledCondition("includePayPal", false))).selections(__onPayPalWalletItem).build()
  )

  /**
   * A non-null list of non-null items, the same shape as in WalletBalancesQuerySelections.
   */
  private val __wallet: List<CompiledSelection> = listOf(CompiledField.Builder("walletItems", BaseWalletItem.type.notNull().list().notNull()).selections(__walletItems).build())

  /**
   * Same wallet field and the same binding of the accountID argument to the accountId variable as
   * the balances query, so both queries select the account the same way.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("wallet", WalletQueryCollection.type.notNull()).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountId")).build())).selections(__wallet).build()
  )
}
