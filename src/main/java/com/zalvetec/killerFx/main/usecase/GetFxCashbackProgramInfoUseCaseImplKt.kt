/*
 * Converts between the cashback domain types and the generated gateway GraphQL types, in both
 * directions. Outgoing ids go through toProgramsInput, which maps each domain id to its API value.
 * On the way back, toProgramId, toProgramType and toCashbackEarned turn response fields into
 * domain values, and toAmountData resolves the monetary-amount fragment into an AmountData. Each
 * enum mapping is an exhaustive when expression, so a constant added on either side fails to
 * compile until it gets a branch.
 */
@file:JvmName("GetFxCashbackProgramInfoUseCaseImplKt")

package com.zalvetec.killerFx.main.usecase

import com.zalvetec.cashback.api.model.CashbackEarned
import com.zalvetec.cashback.api.model.CashbackProgramType
import com.zalvetec.cashback.api.usecase.GetCashbackProgramInfoUseCase
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.graphql.apolloGateway.cashback.GetCashbackProgramsQuery
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramID
import com.zalvetec.graphql.apolloGateway.type.ProgramsInput

import com.apollographql.apollo3.api.Optional

/**
 * UNKNOWN maps to the generated catch-all UNKNOWN__, mirroring toProgramId, so ids convert back to
 * the same value.
 */
private fun com.zalvetec.cashback.api.model.CashbackProgramID.toAPICashbackProgramID(): CashbackProgramID {
    return when (this) {
        com.zalvetec.cashback.api.model.CashbackProgramID.UNKNOWN -> CashbackProgramID.UNKNOWN__
        com.zalvetec.cashback.api.model.CashbackProgramID.CurveCash -> CashbackProgramID.CurveCash
        com.zalvetec.cashback.api.model.CashbackProgramID.KillerFX -> CashbackProgramID.KillerFX
        com.zalvetec.cashback.api.model.CashbackProgramID.Onboarding -> CashbackProgramID.Onboarding
        com.zalvetec.cashback.api.model.CashbackProgramID.Referral -> CashbackProgramID.Referral
        com.zalvetec.cashback.api.model.CashbackProgramID.RewardsOne -> CashbackProgramID.RewardsOne
    }
}

/**
 * Only the total is carried over, and it goes through toAmountData, so an amount with no
 * recognised variant throws here.
 */
internal fun GetCashbackProgramsQuery.Earned.toCashbackEarned(): CashbackEarned {
    return CashbackEarned(
        total = total.monetaryAmount.toAmountData()
    )
}

/**
 * The ids are always sent as a present list, so an empty input sends an empty list rather than
 * leaving the filter out.
 */
internal fun GetCashbackProgramInfoUseCase.Input.toProgramsInput() = ProgramsInput(ids = Optional.present(this.list.map { it.toAPICashbackProgramID() }))

/**
 * Checks the fragment's variants in the order fiat, point, crypto and uses the first non-null one;
 * if none is set, error() throws IllegalStateException. For example, a fiat part with minorUnits
 * 1250 and exponent 2 becomes AmountData(1250L, its currency, 2, FIAT). Point amounts take their
 * currency from Currencies.CURVE_POINTS.code, not from the response.
 */
private fun MonetaryAmount.toAmountData(): AmountData {
    return when {
        onFiatMonetaryAmount != null -> {
            onFiatMonetaryAmount!!.run {
                AmountData(minorUnits = minorUnits.toLong(),
                    currency = CurrencyData(value = currency),
                    exponent = exponent,
                    currencyType = CurrencyType.FIAT)
            }
        }
        onPointAmount != null -> {
            onPointAmount!!.run {
                AmountData(minorUnits = minorUnits.toLong(),
                    currency = CurrencyData(value = Currencies.CURVE_POINTS.code),
                    exponent = exponent,
                    currencyType = CurrencyType.POINT)
            }
        }
        onCryptoMonetaryAmount != null -> {
            onCryptoMonetaryAmount!!.run {
                AmountData(minorUnits = minorUnits.toLong(),
                    currency = CurrencyData(value = currency),
                    exponent = exponent,
                    currencyType = CurrencyType.CRYPTOCURRENCY)
            }
        }
        else -> {
            error("Cannot convert $this")
        }
    }
}

/**
 * Server values this client does not know arrive as UNKNOWN__ and become the domain UNKNOWN.
 */
internal fun CashbackProgramID.toProgramId(): com.zalvetec.cashback.api.model.CashbackProgramID {
    return when (this) {
        CashbackProgramID.CurveCash -> com.zalvetec.cashback.api.model.CashbackProgramID.CurveCash
        CashbackProgramID.KillerFX -> com.zalvetec.cashback.api.model.CashbackProgramID.KillerFX
        CashbackProgramID.Onboarding -> com.zalvetec.cashback.api.model.CashbackProgramID.Onboarding
        CashbackProgramID.Referral -> com.zalvetec.cashback.api.model.CashbackProgramID.Referral
        CashbackProgramID.RewardsOne -> com.zalvetec.cashback.api.model.CashbackProgramID.RewardsOne
        CashbackProgramID.UNKNOWN__ -> com.zalvetec.cashback.api.model.CashbackProgramID.UNKNOWN
    }
}

internal fun com.zalvetec.graphql.apolloGateway.type.CashbackProgramType.toProgramType(): CashbackProgramType {
    return when (this) {
        com.zalvetec.graphql.apolloGateway.type.CashbackProgramType.MCCDenyList -> CashbackProgramType.MCCDenyList
        com.zalvetec.graphql.apolloGateway.type.CashbackProgramType.ProgramMerchantList -> CashbackProgramType.ProgramMerchantList
        // Unrecognised program types from the server collapse to UNKNOWN instead of failing.
        com.zalvetec.graphql.apolloGateway.type.CashbackProgramType.UNKNOWN__ -> CashbackProgramType.UNKNOWN
        com.zalvetec.graphql.apolloGateway.type.CashbackProgramType.UserMerchantList -> CashbackProgramType.UserMerchantList
    }
}
