/*
 * Pairs an eMoneyEnabled flag with AmountData that may be null.
 */
package com.zalvetec.domain.entity.user

import com.zalvetec.domain.entity.common.AmountData

data class CurveCashProfile(
    val eMoneyEnabled: Boolean,
    val amountData: AmountData?
)
