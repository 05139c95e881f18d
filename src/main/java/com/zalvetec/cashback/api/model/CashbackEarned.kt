/*
 * Wraps the total cashback earned as a single AmountData value.
 */
package com.zalvetec.cashback.api.model

import com.zalvetec.domain.entity.common.AmountData

data class CashbackEarned(val total: AmountData)
