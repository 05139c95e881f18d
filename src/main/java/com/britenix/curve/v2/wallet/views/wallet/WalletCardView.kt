package com.britenix.curve.v2.wallet.views.wallet

import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.wallet.api.model.WalletCard
import com.britenix.curve.v2.wallet.models.FormattedCurrency

import java.util.Currency
import java.util.Locale

/**
 * Maps wallet API enums to the string names Verification uses. The when is exhaustive, so a new
 * status or method will not compile until mapped here.
 */
internal fun WalletCard.Verification.toCardModelVerification(): Verification =
    Verification(
        when (status) {
            WalletCard.Verification.Status.Unverified -> "UNVERIFIED"
            WalletCard.Verification.Status.Verified -> "VERIFIED"
            WalletCard.Verification.Status.Pending -> "PENDING"
            WalletCard.Verification.Status.RequiresToken -> "REQUIRES_TOKEN"
            WalletCard.Verification.Status.Failed -> "FAILED"
        },
        when (method) {
            WalletCard.Verification.Method.Unspecified -> "UNSPECIFIED"
            WalletCard.Verification.Method.ThreeDS -> "THREE_DS"
            WalletCard.Verification.Method.MicroCharge -> "MICRO_CHARGE"
            WalletCard.Verification.Method.Auto -> "AUTO"
        },
    )

private const val CARD_LOGOS_ANIMATION_DURATION_MS = 200

/**
 * An explicit exponent always wins; otherwise points default to 0 and ISO codes use their fraction
 * digits, e.g. "USD" gives 2, "JPY" gives 0.
 */
internal fun FormattedCurrency.toAmountData() =
    when {
        // Tested before the ISO branch, because Currency.getInstance throws
        // IllegalArgumentException for codes outside ISO 4217.
        currencyCode == Currencies.CURVE_POINTS.code -> {
            AmountData(
                value = amount,
                currencyData = CurrencyData(currencyCode),
                exponent = exponent ?: 0,
                currencyType = currencyType ?: CurrencyType.UNKNOWN,
            )
        }
        currencyCode.isNotBlank() -> {
            AmountData(
                value = amount,
                currencyData = CurrencyData(currencyCode),
                exponent = exponent ?: Currency.getInstance(currencyCode).defaultFractionDigits,
                currencyType = currencyType ?: CurrencyType.UNKNOWN,
            )
        }
        // Blank code but typed as points; currencyType is non-null here because it equals POINT.
        currencyType == CurrencyType.POINT -> {
            AmountData(
                value = amount,
                currencyData = CurrencyData(currencyCode),
                exponent = exponent ?: 0,
                currencyType = currencyType!!,
            )
        }
        else -> {
            // A blank, non-point amount falls back to GBP via Locale.UK, so the exponent defaults
            // to 2.
            val gbpCurrency = Currency.getInstance(Locale.UK)
            AmountData(
                value = amount,
                currencyData = CurrencyData(gbpCurrency.currencyCode),
                exponent = exponent ?: gbpCurrency.defaultFractionDigits,
                currencyType = currencyType ?: CurrencyType.UNKNOWN,
                currency = null,
            )
        }
    }
