/*
 * Carries a payment card's display details, with the expiry split into integer month and year.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.model

data class FaafsUpcomingRepaymentCard(
    val name: String,
    val lastFourDigits: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val imageUrl: String
)
