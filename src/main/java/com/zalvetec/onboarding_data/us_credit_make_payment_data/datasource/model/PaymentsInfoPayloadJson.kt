/*
 * Gson model of the payment info payload, holding the amount options, the funding sources and a
 * repayment terms PDF URL.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model

import com.google.gson.annotations.SerializedName

data class PaymentsInfoPayloadJson(
    @SerializedName("payment_amounts") val paymentAmounts: List<PaymentAmountJson>,
    @SerializedName("funding_sources") val fundingSources: List<FundingSourceJson>,
    @SerializedName("repayment_terms_and_conditions_pdf_url") val repaymentTCUrl: String
)
