/*
 * Pairs one upcoming repayment's date with its amount, both held as strings.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.model

data class FaafsUpcomingRepayment(
    val date: String,
    val amount: String
)
