/*
 * Enumerates the benefit kinds and pairs each one with a drawable resource id from the shared
 * drawables module, used as its icon.
 */
package com.zalvetec.credit.debittocredit.intro.model

import androidx.annotation.DrawableRes
import com.zalvetec.drawables.R

enum class CreditBinBenefitType(
    @DrawableRes val iconRes: Int
) {
    EXTRA_CASHBACK(R.drawable.ic_cashback),
    CREDIT_CARD_PROTECTION(R.drawable.ic_shield),
    PAY_LATER_ON_ANY_PURCHASE(R.drawable.ic_curve_flex),
    NO_IMPACT_ON_YOUR_CREDIT_SCORE(R.drawable.ic_credit_score),
    USE_CURVE_AT_MORE_PLACES(R.drawable.ic_use_more_places),
    PAY_LATER_STOPWATCH(R.drawable.ic_flex_stopwatch),
    RED_AND_YELLOW_CARDS(R.drawable.ic_cards)
}
