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

import ra.n_2
import ra.o_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

object WalletQuerySelections {
  /**
   * __balance, __amount, __balance1 and __month hold the same MonetaryAmount selection, one list
   * per field path, so changing one leaves the others as they are. The fragment covers
   * CryptoMonetaryAmount, FiatMonetaryAmount and PointAmount.
   */
  private val __balance: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).c(monetaryAmountSelections.__root).a()
  )

  private val __amount: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).c(monetaryAmountSelections.__root).a()
  )

  private val __directCreditBalances: List<v_2> = listOf(
    p_2.a_2("amount", r_2.b(MonetaryAmount.type)).e(__amount).c(),
    p_2.a_2("date", GraphQLString.type).c(),
    p_2.a_2("description", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("type", r_2.b(GraphQLString.type)).c()
  )

  /**
   * cardDetails reuses cardDetailsSelections, the shape CardDetailsImpl_ResponseAdapter reads.
   */
  private val __cardDetails: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("FundingSourceDetails", listOf("FundingSourceDetails")).c(cardDetailsSelections.__root).a()
  )

  private val __balance1: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).c(monetaryAmountSelections.__root).a()
  )

  private val __directCreditState: List<v_2> = listOf(
    p_2.a_2("balance", MonetaryAmount.type).e(__balance1).c(),
    p_2.a_2("dueDate", GraphQLString.type).c(),
    p_2.a_2("state", r_2.b(DirectCreditState.type)).c()
  )

  private val __month: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("MonetaryAmount", listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")).c(monetaryAmountSelections.__root).a()
  )

  private val __expenditure: List<v_2> = listOf(p_2.a_2("month", r_2.b(MonetaryAmount.type)).e(__month).c())

  private val __flexState: List<v_2> = listOf(p_2.a_2("status", FlexState.type).c())

  private val __verification: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("Verification", listOf("Verification")).c(verificationSelections.__root).a()
  )

  /**
   * These fields are selected only when the item is a LegacyWalletItem, on top of the
   * BaseWalletItem fields.
   */
  private val __onLegacyWalletItem: List<v_2> = listOf(
    p_2.a_2("type", r_2.b(LegacyWalletItemType.type)).c(),
    p_2.a_2("balance", MonetaryAmount.type).e(__balance).c(),
    p_2.a_2("directCreditBalances", r_2.b(r_2.a(r_2.b(LegacyWalletItemBalance.type)))).e(__directCreditBalances).c(),
    p_2.a_2("cardDetails", FundingSourceDetails.type).e(__cardDetails).c(),
    p_2.a_2("defaultCurrency", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("directCreditState", DirectCreditFundingSourceState.type).e(__directCreditState).c(),
    p_2.a_2("expenditure", TimePeriodExpenditure.type).e(__expenditure).c(),
    p_2.a_2("flexState", FlexFundingSourceState.type).e(__flexState).c(),
    p_2.a_2("supportedCurrencies", r_2.b(r_2.a(r_2.b(GraphQLString.type)))).c(),
    p_2.a_2("verification", r_2.b(Verification.type)).e(__verification).c()
  )

  private val __onPayPalWalletItem: List<v_2> = listOf(
    p_2.a_2("defaultCurrency", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("email", r_2.b(GraphQLString.type)).c()
  )

  /**
   * The spreads overlap. A LegacyWalletItem gets both the BaseWalletItem and LegacyWalletItem
   * fields, while a CardPotWalletItem gets only the BaseWalletItem ones.
   */
  private val __walletItems: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("BaseWalletItem", listOf("CardPotWalletItem", "LegacyWalletItem", "PayPalWalletItem")).c(baseWalletItemSelections.__root).a(),
    q_2.a_2("LegacyWalletItem", listOf("LegacyWalletItem")).c(__onLegacyWalletItem).a(),
    // PayPal items are only selected when the includePayPal variable is set
    q_2.a_2("PayPalWalletItem", listOf("PayPalWalletItem")).b(listOf(o_2("includePayPal", false))).c(__onPayPalWalletItem).a()
  )

  private val __wallet: List<v_2> = listOf(p_2.a_2("walletItems", r_2.b(r_2.a(r_2.b(BaseWalletItem.type)))).e(__walletItems).c())

  /**
   * This uses the same wallet root and accountID argument as WalletBalancesQuerySelections, with a
   * fuller item selection.
   */
  val __root: List<v_2> = listOf(
    p_2.a_2("wallet", r_2.b(WalletQueryCollection.type)).b(listOf(n_2.a_2("accountID", x_2("accountId")).a())).e(__wallet).c()
  )
}
