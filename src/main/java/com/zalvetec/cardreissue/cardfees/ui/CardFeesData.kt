/*
 * Immutable state for the card fees screen, holding nullable amounts, free-of-charge flags, string
 * resource IDs for texts and an optional funding source.
 */
package com.zalvetec.cardreissue.cardfees.ui

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.AmountData

data class CardFeesData(
    val replacementAmount: AmountData?,
    val replacementIsFree: Boolean,
    val deliveryAmount: AmountData?,
    val deliveryDiscountedFromAmount: AmountData?,
    val deliveryIsFree: Boolean,
    @StringRes val confirmText: Int,
    @StringRes val cardFeesInfoText: Int,
    val fundingSource: CardFeesFundingSource?,
)
