package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.AccentColor
import com.zalvetec.graphql.clientOrchestrator.type.Balance
import com.zalvetec.graphql.clientOrchestrator.type.BannerType
import com.zalvetec.graphql.clientOrchestrator.type.CardDetails
import com.zalvetec.graphql.clientOrchestrator.type.DirectCreditFundingSourceState
import com.zalvetec.graphql.clientOrchestrator.type.DirectCreditState
import com.zalvetec.graphql.clientOrchestrator.type.FaafsState
import com.zalvetec.graphql.clientOrchestrator.type.FaafsStatus
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.IconType
import com.zalvetec.graphql.clientOrchestrator.type.MoneyResponse
import com.zalvetec.graphql.clientOrchestrator.type.MonthYear
import com.zalvetec.graphql.clientOrchestrator.type.Spent
import com.zalvetec.graphql.clientOrchestrator.type.Topup
import com.zalvetec.graphql.clientOrchestrator.type.Verification
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.zalvetec.graphql.clientOrchestrator.type.WalletView

import ra.p_2
import ra.r_2
import ra.v_2

/**
 * Fullest wallet selection in these files. __month, __balance, __amount and __balance1 carry the
 * same money fields but stay separate, one per parent field path.
 */
object WalletViewQuerySelections {
    private val __verification: List<v_2> = listOf(
        p_2.a_2("status", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("method", r_2.b(GraphQLString.type))
            .c()
    )

    private val __month: List<v_2> = listOf(
        p_2.a_2("minorUnits", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("currency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("exponent", r_2.b(GraphQLInt.type))
            .c()
    )

    /**
     * spent carries only the month figure, selected through __month.
     */
    private val __spent: List<v_2> = listOf(
        p_2.a_2("month", r_2.b(MoneyResponse.type))
            .e(__month)
            .c()
    )

    private val __expiry: List<v_2> = listOf(
        p_2.a_2("year", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("month", r_2.b(GraphQLInt.type))
            .c()
    )

    private val __details: List<v_2> = listOf(
        p_2.a_2("fundingSourceID", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("nameOnCard", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("issuerName", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("firstSix", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("lastFour", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("expiry", r_2.b(MonthYear.type))
            .e(__expiry)
            .c()
    )

    private val __balance: List<v_2> = listOf(
        p_2.a_2("minorUnits", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("currency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("exponent", r_2.b(GraphQLInt.type))
            .c()
    )

    /**
     * Same fields as __balance in a different order; the order changes only how keys are ordered
     * in the response, not which keys arrive.
     */
    private val __amount: List<v_2> = listOf(
        p_2.a_2("currency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("exponent", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("minorUnits", r_2.b(GraphQLInt.type))
            .c()
    )

    private val __directCreditBalances: List<v_2> = listOf(
        p_2.a_2("type", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("amount", r_2.b(MoneyResponse.type))
            .e(__amount)
            .c(),
        p_2.a_2("date", GraphQLString.type)
            .c(),
        p_2.a_2("description", r_2.b(GraphQLString.type))
            .c()
    )

    private val __topup: List<v_2> = listOf(
        p_2.a_2("enabled", r_2.b(GraphQLBoolean.type))
            .c()
    )

    /**
     * The 1 suffix keeps this name distinct from __balance. The contents match, but this list
     * nests under directCreditFundingSourceState.balance, not under the wallet item's own balance.
     */
    private val __balance1: List<v_2> = listOf(
        p_2.a_2("minorUnits", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("currency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("exponent", r_2.b(GraphQLInt.type))
            .c()
    )

    /**
     * state is paired with an optional balance and dueDate. Both are selected whatever the state.
     */
    private val __directCreditFundingSourceState: List<v_2> = listOf(
        p_2.a_2("state", r_2.b(DirectCreditState.type))
            .c(),
        p_2.a_2("balance", MoneyResponse.type)
            .e(__balance1)
            .c(),
        p_2.a_2("dueDate", GraphQLString.type)
            .c()
    )

    private val __bannerType: List<v_2> = listOf(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("message", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("accentColor", r_2.b(AccentColor.type))
            .c(),
        p_2.a_2("action", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("icon", r_2.b(IconType.type))
            .c()
    )

    private val __faafsState: List<v_2> = listOf(
        p_2.a_2("status", r_2.b(FaafsStatus.type))
            .c()
    )

    /**
     * Every nested list used here is declared above it. Kotlin initialises object properties in
     * declaration order, so moving this list above any of them would capture a null.
     */
    private val __walletItemList: List<v_2> = listOf(
        p_2.a_2("id", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("type", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("nickname", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("verification", r_2.b(Verification.type))
            .e(__verification)
            .c(),
        p_2.a_2("imageURL", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("spent", r_2.b(Spent.type))
            .e(__spent)
            .c(),
        p_2.a_2("defaultCurrency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("details", CardDetails.type)
            .e(__details)
            .c(),
        p_2.a_2("balance", MoneyResponse.type)
            .e(__balance)
            .c(),
        p_2.a_2("directCreditBalances", r_2.a(Balance.type))
            .e(__directCreditBalances)
            .c(),
        p_2.a_2("userSelected", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("removed", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("topup", Topup.type)
            .e(__topup)
            .c(),
        p_2.a_2("sendEmailReceipts", r_2.b(GraphQLBoolean.type))
            .c(),
        p_2.a_2("directCreditFundingSourceState", DirectCreditFundingSourceState.type)
            .e(__directCreditFundingSourceState)
            .c(),
        p_2.a_2("bannerType", BannerType.type)
            .e(__bannerType)
            .c(),
        p_2.a_2("faafsState", FaafsState.type)
            .e(__faafsState)
            .c()
    )

    /**
     * The item list sits inside walletView. Adding an item field means editing __walletItemList,
     * not this wrapper.
     */
    private val __walletView: List<v_2> = listOf(
        p_2.a_2("walletItemList", r_2.b(r_2.a(r_2.b(WalletItem.type))))
            .e(__walletItemList)
            .c()
    )

    val __root: List<v_2> = listOf(
        p_2.a_2("walletView", WalletView.type)
            .e(__walletView)
            .c()
    )
}
