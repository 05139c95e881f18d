/*
 * Domain payment amount types, with the same two values as PaymentAmountTypeJson.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.domain

enum class PaymentAmountType {FIXED, CUSTOM}
