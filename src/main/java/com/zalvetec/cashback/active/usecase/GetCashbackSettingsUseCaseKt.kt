/*
 * Maps a cashback Period to renewal settings. A period that has not started has none, and a
 * started period copies its duration and remaining days, with its renewal date converted to a
 * LocalDate.
 */
@file:JvmName("GetCashbackSettingsUseCaseKt")

package com.zalvetec.cashback.active.usecase

import com.zalvetec.cashback.active.model.RetailerRenewalSettings
import com.zalvetec.cashback.api.model.Period
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData

val GBP_ONE_HUNDRED = AmountData(10_000L, CurrencyData("GBP"), 2)

internal fun Period.toRenewalSettings(): RetailerRenewalSettings? {
    return when (this) {
        Period.NotStarted -> null
        is Period.Started -> {
            RetailerRenewalSettings(
                renewalDate = renewalDate.toLocalDate(),
                duration = durationDays,
                remainingDays = remainingDays,
            )
        }
    }
}
