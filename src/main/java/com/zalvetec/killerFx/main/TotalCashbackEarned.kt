/*
 * Wraps a single AmountData value in its own data type.
 */
package com.zalvetec.killerFx.main

import com.zalvetec.domain.entity.common.AmountData

data class TotalCashbackEarned(val amountData: AmountData)
