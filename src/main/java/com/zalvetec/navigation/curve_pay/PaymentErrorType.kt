package com.zalvetec.navigation.curve_pay

/**
 * Why a contactless payment failed.
 */
enum class PaymentErrorType {
    CARD_SUSPENDED,
    GENERIC_ERROR,
    NEEDS_INTERNET,
    NEEDS_TO_RE_ENABLE
}
