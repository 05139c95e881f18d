/*
 * Describes one loan's share of a repayment, splitting its total amount into principal and
 * interest strings.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.model

import androidx.annotation.DrawableRes

data class FaafsUpcomingRepaymentLoan(
    @DrawableRes val icon: Int,
    val title: String,
    val totalAmount: String,
    val principalAmount: String,
    val interestAmount: String
)
