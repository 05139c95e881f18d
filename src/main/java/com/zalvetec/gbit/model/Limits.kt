package com.zalvetec.gbit.model

/**
 * Represents limits for a transaction.
 */
data class Limits(
    val amount: Amount, /* The amount of the limit */
    val daysElapsed: Int /* The number of days elapsed. */
)
