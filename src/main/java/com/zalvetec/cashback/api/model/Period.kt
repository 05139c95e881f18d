/*
 * A period is either not started, with no data, or started with dates and day counts.
 */
package com.zalvetec.cashback.api.model

import org.threeten.bp.ZonedDateTime

sealed interface Period {
    data object NotStarted : Period
    data class Started(
        val startDate: ZonedDateTime,
        val renewalDate: ZonedDateTime,
        val durationDays: Int,
        val remainingDays: Int,
    ) : Period
}
