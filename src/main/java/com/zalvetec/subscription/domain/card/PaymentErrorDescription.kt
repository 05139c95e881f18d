package com.zalvetec.subscription.domain.card

import androidx.annotation.StringRes
import com.zalvetec.subscription.R

/**
 * The reason shown under a declined subscription payment, picked by the payment error code the
 * server gave. A code not listed here reads as a plain decline.
 */
enum class PaymentErrorDescription(val code: String?, @StringRes val descriptionResource: Int) {
    EXPIRED_CARD("expired_card", R.string.decline_expired_card),
    INSUFFICIENT_FUNDS("insufficient_funds", R.string.decline_insufficient_funds),
    AUTHENTICATION_REQUIRED("authentication_required", R.string.decline_sca_required),
    INCORRECT_CVC("incorrect_cvc", R.string.decline_wrong_cvv_description),
    INVALID_CVC("invalid_cvc", R.string.decline_wrong_cvv_description),
    UNKNOWN(null, R.string.payment_declined);

    companion object {
        fun getDescription(code: String?): PaymentErrorDescription =
            entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
