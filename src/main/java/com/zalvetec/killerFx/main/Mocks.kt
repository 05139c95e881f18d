/*
 * Defines one fixed sample TotalCashbackEarned holding 18_839 in GBP with the fiat currency type.
 */
package com.zalvetec.killerFx.main

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType

internal val MockTotalCashbackEarned = TotalCashbackEarned(
    AmountData(
        18_839L,
        CurrencyData("GBP"),
        2,
        CurrencyType.FIAT
    )
)
