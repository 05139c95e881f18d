/*
 * Selects the full wallet view: for each item in walletView.walletItemList it reads identity and
 * display fields, verification, monthly spend, card details, balances, direct-credit data, top-up,
 * banner and faafs state. Each private list is the sub-selection for one field, named after that
 * field rather than its type, and is attached with .selections(...) by a list declared below it,
 * ending at __root. Several lists repeat the same money fields minorUnits, currency and exponent,
 * since each money field on a different path has its own list.
 */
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

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Lists initialise in declaration order, so each one must stay above every list that references
 * it.
 */
object WalletViewQuerySelections {
    private val __verification: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("method", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Named for the spent.month field, which is a MoneyResponse, not for the integer month inside
     * __expiry; the field names coincide but their selections differ.
     */
    private val __month: List<CompiledSelection> = listOf(
        CompiledField.Builder("minorUnits", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("currency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("exponent", GraphQLInt.type.notNull())
            .build()
    )

    private val __spent: List<CompiledSelection> = listOf(
        CompiledField.Builder("month", MoneyResponse.type.notNull())
            .selections(__month)
            .build()
    )

    private val __expiry: List<CompiledSelection> = listOf(
        CompiledField.Builder("year", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("month", GraphQLInt.type.notNull())
            .build()
    )

    private val __details: List<CompiledSelection> = listOf(
        CompiledField.Builder("fundingSourceID", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("nameOnCard", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("issuerName", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("firstSix", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("lastFour", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("expiry", MonthYear.type.notNull())
            .selections(__expiry)
            .build()
    )

    /**
     * Money selection for the item's own nullable balance field.
     */
    private val __balance: List<CompiledSelection> = listOf(
        CompiledField.Builder("minorUnits", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("currency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("exponent", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * Same fields as __balance in a different order, used for each direct-credit balance's amount.
     */
    private val __amount: List<CompiledSelection> = listOf(
        CompiledField.Builder("currency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("exponent", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("minorUnits", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * Each entry of the directCreditBalances list, declared [Balance] so both list and items may
     * be null, has a required type, amount and description and an optional date.
     */
    private val __directCreditBalances: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("amount", MoneyResponse.type.notNull())
            .selections(__amount)
            .build(),
        CompiledField.Builder("date", GraphQLString.type)
            .build(),
        CompiledField.Builder("description", GraphQLString.type.notNull())
            .build()
    )

    /**
     * topup reads only its enabled flag, which is required whenever topup is present.
     */
    private val __topup: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", GraphQLBoolean.type.notNull())
            .build()
    )

    /**
     * Used for directCreditFundingSourceState.balance, while __balance serves the item-level
     * balance; the fields match, so a change meant for both must be made in both.
     */
    private val __balance1: List<CompiledSelection> = listOf(
        CompiledField.Builder("minorUnits", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("currency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("exponent", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * state is required, while balance and dueDate are nullable, so a funding-source state can
     * arrive without any amount or due date.
     */
    private val __directCreditFundingSourceState: List<CompiledSelection> = listOf(
        CompiledField.Builder("state", DirectCreditState.type.notNull())
            .build(),
        CompiledField.Builder("balance", MoneyResponse.type)
            .selections(__balance1)
            .build(),
        CompiledField.Builder("dueDate", GraphQLString.type)
            .build()
    )

    /**
     * All five banner fields are non-null, but bannerType itself is nullable on the item, so a
     * banner is either absent or complete.
     */
    private val __bannerType: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("message", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("accentColor", AccentColor.type.notNull())
            .build(),
        CompiledField.Builder("action", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("icon", IconType.type.notNull())
            .build()
    )

    private val __faafsState: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", FaafsStatus.type.notNull())
            .build()
    )

    /**
     * Per-item selection. id, type, nickname, verification, imageURL, spent, defaultCurrency,
     * userSelected, removed and sendEmailReceipts are required; details, balance,
     * directCreditBalances, topup, directCreditFundingSourceState, bannerType and faafsState may
     * be null. spent is required and its month amount is read through __month.
     */
    private val __walletItemList: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("nickname", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("verification", Verification.type.notNull())
            .selections(__verification)
            .build(),
        CompiledField.Builder("imageURL", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("spent", Spent.type.notNull())
            .selections(__spent)
            .build(),
        CompiledField.Builder("defaultCurrency", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("details", CardDetails.type)
            .selections(__details)
            .build(),
        CompiledField.Builder("balance", MoneyResponse.type)
            .selections(__balance)
            .build(),
        CompiledField.Builder("directCreditBalances", Balance.type.list())
            .selections(__directCreditBalances)
            .build(),
        CompiledField.Builder("userSelected", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("removed", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("topup", Topup.type)
            .selections(__topup)
            .build(),
        CompiledField.Builder("sendEmailReceipts", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("directCreditFundingSourceState", DirectCreditFundingSourceState.type)
            .selections(__directCreditFundingSourceState)
            .build(),
        CompiledField.Builder("bannerType", BannerType.type)
            .selections(__bannerType)
            .build(),
        CompiledField.Builder("faafsState", FaafsState.type)
            .selections(__faafsState)
            .build()
    )

    /**
     * walletItemList is [WalletItem!]!, so a present walletView carries a list, possibly empty, of
     * non-null items.
     */
    private val __walletView: List<CompiledSelection> = listOf(
        CompiledField.Builder("walletItemList", WalletItem.type.notNull().list().notNull())
            .selections(__walletItemList)
            .build()
    )

    /**
     * Single root field; walletView is nullable, so the whole wallet can be absent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("walletView", WalletView.type)
            .selections(__walletView)
            .build()
    )
}
