/*
 * Bundles the selectable payment amounts, the funding sources and the repayment terms link into
 * one value.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.domain

data class UsCreditPaymentsData(
    val paymentAmounts: List<PaymentAmount>,
    val fundingSources: List<FundingSource>,
    val repaymentTCUrl: String,
)
