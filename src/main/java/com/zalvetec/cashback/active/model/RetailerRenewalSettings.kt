/*
 * Groups a renewal date with an integer duration and a count of remaining days.
 */
package com.zalvetec.cashback.active.model

import org.threeten.bp.LocalDate

data class RetailerRenewalSettings(
    val renewalDate: LocalDate,
    val duration: Int,
    val remainingDays: Int,
)
