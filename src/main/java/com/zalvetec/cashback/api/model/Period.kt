package com.zalvetec.cashback.api.model

import pn0.t_2

/**
 * Sealed, so a when over Period needs only these two branches.
 */
sealed interface Period {
    /**
     * Carries no dates; dates and day counts exist only once Started.
     */
    data object NotStarted : Period
    data class Started(
        val startDate: t_2,
        val renewalDate: t_2,
        val durationDays: Int,
        val remainingDays: Int,
    ) : Period
}
